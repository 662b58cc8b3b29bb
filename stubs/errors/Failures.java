/* Stand-in for the Kotlin runtime's error helpers. */
package errors;

public class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
