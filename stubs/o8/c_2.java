/* Stand-in for the camera library's listenable future; concurrent.PendingFuture, the same thing, extends it. */
package o8;

import java.util.concurrent.CompletableFuture;

public class c_2 extends CompletableFuture<Object> {
}
