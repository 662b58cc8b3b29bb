/* Stand-in for the Kotlin runtime's Result: a value, or a Failure. */
package result;

public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
