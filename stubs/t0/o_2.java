/* Stand-in for the camera library's surface-output config: f is the target (1 preview, 2 video, 4 image). */
package t0;

public class o_2 {
    public final int f;

    public o_2(int f) {
        this.f = f;
    }
}
