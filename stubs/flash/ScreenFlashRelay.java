/* Stand-in for CameraX's screen-flash wrapper: completePending runs and drops the pending listener. */
package flash;

public class ScreenFlashRelay {
    public final Object lock = new Object();
    public Runnable pendingListener;

    public void completePending() {
        synchronized (lock) {
            if (pendingListener != null) {
                pendingListener.run();
            }
            pendingListener = null;
        }
    }
}
