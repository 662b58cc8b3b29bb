/* Stand-in for the media player's wake-lock thread body: takes the lock off the main thread. */
package playback;

import power.WakeLockHandle;

import java.util.concurrent.atomic.AtomicBoolean;

public class WakeLockTask implements Runnable {
    public final int kind;
    public final WakeLockHandle handle;
    public final AtomicBoolean enabled;

    public WakeLockTask(int kind, WakeLockHandle handle, AtomicBoolean enabled) {
        this.kind = kind;
        this.handle = handle;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        handle.lock.acquire();
    }
}
