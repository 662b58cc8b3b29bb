/* Stand-in for the camera's capability check: c() tells whether a session config is supported. */
package j0;

public class h2 {
    public final boolean supported;

    public h2(boolean supported) {
        this.supported = supported;
    }

    public boolean c() {
        return supported;
    }
}
