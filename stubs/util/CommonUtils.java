/* Stand-in for CameraX's and the generated code's helpers: logging hands on to logging.Logger; wrapResult is a success reply. */
package util;

import android.util.Log;

import java.util.Collections;
import java.util.List;

import logging.Logger;

public final class CommonUtils {
    public static void logDebug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Logger.warn(tag, message, null);
    }

    public static boolean isErrorLoggingEnabled() {
        return Log.isLoggable("CameraX", Log.ERROR);
    }

    public static List<Object> wrapResult(Object result) {
        return Collections.singletonList(result);
    }
}
