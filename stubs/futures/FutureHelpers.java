/* Stand-in for CameraX's Futures.addCallback: calls the listener on the executor once the future completes. */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import listeners.FutureListener;

public final class FutureHelpers {
    public static void attachCallback(CompletableFuture<?> future, FutureListener listener, Executor executor) {
        future.whenCompleteAsync((value, error) -> listener.onComplete(), executor);
    }
}
