/* Stand-in for CameraX's camera info. */
package backend;

public interface CameraInfoHandle {
}
