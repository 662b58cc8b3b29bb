/* Stand-in for the camera library's small task (kind, object): kind 16 unbinds a camera provider's use cases. */
package t0;

public class d implements work.WorkItem {
    public final int kind;
    public final Object s;

    public d(int kind, Object s) {
        this.kind = kind;
        this.s = s;
    }

    @Override
    public void run() {
        if (kind == 16) {
            ((app.session.CameraProvider) s).bound.clear();
        }
    }
}
