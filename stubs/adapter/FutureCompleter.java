/* Stand-in for CameraX's future completer: completes the future it was made for. */
package adapter;

import concurrent.PendingFuture;
import futures.SettableResult;

public final class FutureCompleter implements SettableResult {
    public final PendingFuture future;

    public FutureCompleter(PendingFuture future) {
        this.future = future;
    }

    @Override
    public boolean set(Object value) {
        return future.complete(value);
    }

    @Override
    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}
