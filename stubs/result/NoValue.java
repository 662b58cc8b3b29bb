/* Stand-in for the Kotlin runtime's Unit: the one "no value" value. */
package result;

public final class NoValue { public static final NoValue INSTANCE = new NoValue(); }
