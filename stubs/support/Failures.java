/* Stand-in for the Kotlin runtime's error helpers, under the name the camera code uses. */
package support;

public final class Failures extends errors.Failures {
}
