/* Stand-in for the camera library's surface processor node: v is set once released; b takes an
 * output task and its fallback. */
package t0;

import java.util.concurrent.atomic.AtomicBoolean;

public class f_2 {
    public final AtomicBoolean v = new AtomicBoolean();
    public q2.k0 task;
    public d fallback;

    public void b(q2.k0 task, d fallback) {
        this.task = task;
        this.fallback = fallback;
    }
}
