/* Stand-in for CameraX's capture session: abort flag, dispatcher, capture future, completion. */
package capture;

import java.util.concurrent.Future;

public class ShotSession {
    public final ShotDispatcher dispatcher;
    public final Future<?> captureFuture;
    public boolean aborted;
    public boolean completed;

    public ShotSession(ShotDispatcher dispatcher, Future<?> captureFuture) {
        this.dispatcher = dispatcher;
        this.captureFuture = captureFuture;
    }

    public void markCompleted() {
        completed = true;
    }
}
