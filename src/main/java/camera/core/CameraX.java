/* The CameraX instance: n the observers attached to it, p its state (1 new, 2 initializing, 3 and 4
 * started or failed, 5 shut down) and q its shutdown future, both under lock b; e the scheduler
 * handler on thread r. */
package camera.core;

import android.os.Handler;
import android.os.HandlerThread;
import java.util.ArrayList;

public class CameraX {
    public static class Observers {
        public final ArrayList<Object> n = new ArrayList<>();
    }

    public final Observers n = new Observers();
    public final Object b = new Object();
    public Handler e;
    public int p = 1;
    public o8.c_2 q;
    public HandlerThread r;

    // Stops the scheduler thread, if there is one, once its queued work is done.
    public static void a(HandlerThread thread) {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
