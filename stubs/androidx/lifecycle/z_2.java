/* Stand-in for AndroidX's LiveData observer. */
package androidx.lifecycle;

public interface z_2 {
}
