/* Stand-in for CameraX's logger: hands on to android.util.Log. */
package logging;

import android.util.Log;

public final class Logger {
    /**
     * Always logs, unlike CameraX's Logger, which first checks its minimum log level.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
