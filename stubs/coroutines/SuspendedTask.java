/* Stand-in for the Kotlin runtime's suspended continuation: complete resumes it with a value. */
package coroutines;

public interface SuspendedTask {
    void complete(Object value);
}
