/* Stand-in for the media player's wake-lock manager. */
package playback;

import power.WakeLockHandle;

public class WakeLockController {
    public WakeLockHandle wakeLock;
}
