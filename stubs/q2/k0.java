/* Stand-in for the camera library's task (kind, node a, output b). */
package q2;

public class k0 {
    public final int kind;
    public final Object a;
    public final Object b;

    public k0(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }
}
