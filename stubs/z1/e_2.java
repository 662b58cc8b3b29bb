/* Stand-in for the camera library's preconditions: g throws IllegalStateException(message) when ok is false. */
package z1;

public final class e_2 {
    public static void g(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
