/* Stand-in for CameraX's callback-to-future adapter: create makes a future and hands its completer to the resolver. */
package support;

import adapter.CompleterResolver;
import adapter.FutureCompleter;
import concurrent.PendingFuture;

public final class CallbackFutures {
    public static PendingFuture create(CompleterResolver resolver) {
        PendingFuture future = new PendingFuture();
        FutureCompleter completer = new FutureCompleter(future);
        try {
            resolver.attachCompleter(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return future;
    }
}
