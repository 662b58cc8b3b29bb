/* Stand-in for the Kotlin runtime's empty coroutine context. */
package pa;

public final class h_2 implements g_2 {
    public static final h_2 r = new h_2();
}
