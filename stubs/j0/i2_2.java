/* Stand-in for the camera's session config: h its operating mode. */
package j0;

public class i2_2 {
    public final int h;

    public i2_2(int h) {
        this.h = h;
    }
}
