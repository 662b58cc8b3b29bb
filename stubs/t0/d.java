/* Stand-in for the camera library's small task (kind, object). */
package t0;

public class d {
    public final int kind;
    public final Object s;

    public d(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }
}
