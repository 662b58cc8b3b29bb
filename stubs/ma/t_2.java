/* Stand-in for a Kotlin object: r is its instance. */
package ma;

public final class t_2 {
    public static final t_2 r = new t_2();
}
