/* Stand-in for the Kotlin runtime's failed result: the exception it holds. */
package result;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
