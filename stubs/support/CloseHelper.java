/* Stand-in for the Kotlin runtime's close helper: closes with the cause attached, through kotlin-stdlib. */
package support;

import java.io.Closeable;

public final class CloseHelper {
    public static void closeWithCause(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
