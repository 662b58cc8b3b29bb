/* Stand-in for the media player's wake-lock handle: an Android wake lock. */
package power;

import android.os.PowerManager;

public class WakeLockHandle {
    public final PowerManager.WakeLock lock;

    public WakeLockHandle(PowerManager.WakeLock lock) {
        this.lock = lock;
    }
}
