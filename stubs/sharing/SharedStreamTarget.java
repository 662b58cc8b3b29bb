/* Stand-in for CameraX's stream-sharing use case (a target class). */
package sharing;

public final class SharedStreamTarget {
}
