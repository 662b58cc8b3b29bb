/* Stand-in for CameraX's camera info: the source of the camera's state. */
package pipeline;

public interface CameraInfoNode {
    StateSource getStateSource();
}
