/* Stand-in for Kotlin's Unit as the recorder's code names it: the same value as result.NoValue.INSTANCE. */
package la;

public final class k_2 {
    public static final Object a = result.NoValue.INSTANCE;
}
