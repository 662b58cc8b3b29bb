/* Kotlin-side markers the callers run for their effect only: a() closes a path that yields nothing,
 * d(String) takes the text of a discarded value; both return without effect. */
package camerax.callbacks;

public final class l0_2 {
    public static void a() {
    }

    public static void d(String value) {
    }
}
