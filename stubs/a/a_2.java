/* Stand-in for the camera library's thread helper: o tells whether this is the main thread. */
package a;

import android.os.Looper;

public final class a_2 {
    public static boolean o() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
