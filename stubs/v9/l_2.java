/* Stand-in for the Flutter embedding's settings configuration: a is its generation. */
package v9;

public class l_2 {
    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
