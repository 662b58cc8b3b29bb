/* Stand-in for a listenable future: the camera library's o8.c_2, with listeners. */
package concurrent;

import java.util.concurrent.Executor;

public class PendingFuture extends o8.c_2 {
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
