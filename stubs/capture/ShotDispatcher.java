/* Stand-in for CameraX's take-picture request: the user's executor and callbacks. */
package capture;

import callbacks.FileSaveCallback;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ShotDispatcher {
    public final Executor executor;
    public FileSaveCallback callback;
    public Consumer<Object> imageCallback;

    public ShotDispatcher(Executor executor) {
        this.executor = executor;
    }
}
