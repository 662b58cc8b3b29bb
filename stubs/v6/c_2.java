/* Stand-in for the image library's registry entry: from class a to class b. */
package v6;

public class c_2 {
    public final Class a;
    public final Class b;

    public c_2(Class a, Class b) {
        this.a = a;
        this.b = b;
    }
}
