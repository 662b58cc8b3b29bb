/* Stand-in for CameraX's capture callback task: hands a postview bitmap or an image to the dispatcher's image callback. */
package callbacks;

import capture.ShotDispatcher;

public class CallbackTask implements Runnable {
    public final int kind;
    public final ShotDispatcher dispatcher;
    public final Object payload;

    public CallbackTask(int kind, ShotDispatcher dispatcher, Object payload) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.payload = payload;
    }

    @Override
    public void run() {
        dispatcher.imageCallback.accept(payload);
    }
}
