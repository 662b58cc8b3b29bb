/*
 * The camera library's instance: its initialisation, rotation monitor (made on first use), camera
 * registry and executor; n the observers attached to it, p its state (1 new, 2 initializing, 3 and 4
 * started or failed, 5 shut down) and q its shutdown future, both under lock b; e the scheduler
 * handler on thread r.
 */
package camera.core;

import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;

import backend.CameraRegistry;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Lazy;

public class CameraX {
    public static class Observers {
        public final ArrayList<Object> n = new ArrayList<>();
    }

    public CancellationSignal initializer = new CancellationSignal();
    public Lazy<RotationMonitor> rotationMonitor;
    public CameraRegistry registry = new CameraRegistry();
    public Executor executor;
    public final Observers n = new Observers();
    public final Object b = new Object();
    public Handler e;
    public int p = 1;
    public concurrent.PendingFuture q;
    public HandlerThread r;

    // Stops the scheduler thread, if there is one, once its queued work is done.
    public static void a(HandlerThread thread) {
        if (thread != null) {
            thread.quitSafely();
        }
    }
}
