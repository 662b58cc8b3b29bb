/* Stand-in for the camera library's dual surface processor node: x is set once released; b takes an
 * output task and its fallback. */
package u0;

import java.util.concurrent.atomic.AtomicBoolean;

public class d {
    public final AtomicBoolean x = new AtomicBoolean();
    public q2.k0 task;
    public t0.d fallback;

    public void b(q2.k0 task, t0.d fallback) {
        this.task = task;
        this.fallback = fallback;
    }
}
