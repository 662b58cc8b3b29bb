/* Stand-in for a Kotlin object: r is its instance. */
package ma;

public final class r_2 {
    public static final r_2 r = new r_2();
}
