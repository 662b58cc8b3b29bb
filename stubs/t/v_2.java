/* Stand-in for the Kotlin runtime's result check: a failed result throws its exception. */
package t;

import result.Failure;

public final class v_2 {
    public static void r(Object value) {
        if (value instanceof Failure) {
            v_2.<RuntimeException>rethrow(((Failure) value).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
