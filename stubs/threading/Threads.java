/* Stand-in for CameraX's thread checks. */
package threading;

import android.os.Looper;

public final class Threads {
    public static void checkMainThread() {
        if (!Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }
}
