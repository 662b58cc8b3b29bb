/* Stand-in for CameraX's deferrable surface: termination future, use state and the shared surface counts. */
package pipeline;

import logging.Logger;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public class DeferrableSurface {
    public static final AtomicInteger activeCount = new AtomicInteger();
    public static final AtomicInteger totalCount = new AtomicInteger();
    public final Object lock = new Object();
    public final Future<?> terminationFuture;
    public boolean closed;
    public int useCount;

    /**
     * Leaves both counts alone; CameraX's constructor raises the total count when debug logging is
     * on.
     */
    public DeferrableSurface(Future<?> terminationFuture) {
        this.terminationFuture = terminationFuture;
    }

    public void logCounts(int active, int total, String message) {
        Logger.debug("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + active + "](" + this + ")");
    }
}
