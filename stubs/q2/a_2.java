/* Stand-in for the media player's log: f logs an error with its cause. */
package q2;

public final class a_2 {
    public static void f(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }
}
