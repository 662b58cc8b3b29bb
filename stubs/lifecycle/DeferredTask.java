/* Stand-in for CameraX's deferred shutdown step (kind 10, for a CameraX): run completes the shutdown completer. */
package lifecycle;

import futures.SettableResult;

public final class DeferredTask implements Runnable {
    public final SettableResult completer;

    public DeferredTask(int kind, Object cameraX, SettableResult completer) {
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
