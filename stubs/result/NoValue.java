/* Stand-in for Kotlin's Unit: the one value a call with nothing to return gives. */
package result;

public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();
}
