/* Stand-in for a Kotlin object: r is its instance. */
package ma;

public final class s_2 {
    public static final s_2 r = new s_2();
}
