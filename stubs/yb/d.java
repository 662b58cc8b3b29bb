/* Stand-in for the camera library's logger, through android.util.Log: i debug, L warning. */
package yb;

import android.util.Log;

public final class d {
    public static void i(String tag, String message) {
        Log.d(tag, message);
    }

    public static void L(String tag, String message, Throwable failure) {
        Log.w(tag, message, failure);
    }
}
