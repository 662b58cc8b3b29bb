/* Stand-in for the camera library's pending future (concurrent.PendingFuture elsewhere); CompletableFuture does the work. */
package o8;

import java.util.concurrent.CompletableFuture;

public class c_2 extends CompletableFuture<Object> {
}
