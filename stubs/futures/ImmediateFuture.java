/* Stand-in for CameraX's immediate futures: COMPLETED is done with null. */
package futures;

import concurrent.PendingFuture;

public final class ImmediateFuture {
    public static final PendingFuture COMPLETED = new PendingFuture();

    static {
        COMPLETED.complete(null);
    }
}
