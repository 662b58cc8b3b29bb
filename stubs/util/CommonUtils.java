/* Stand-in for CameraX's and the generated code's helpers: isErrorLoggingEnabled, and wrapResult, a success reply. */
package util;

import android.util.Log;

import java.util.Collections;
import java.util.List;

public final class CommonUtils {
    public static boolean isErrorLoggingEnabled() {
        return Log.isLoggable("CameraX", Log.ERROR);
    }

    public static List<Object> wrapResult(Object result) {
        return Collections.singletonList(result);
    }
}
