/* Stand-in for AndroidX's LiveData: holds the current value. */
package androidx.lifecycle;

public class y_2 {
    public Object value;

    public Object d() {
        return value;
    }
}
