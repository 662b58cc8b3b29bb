/* Stand-in for CameraX's camera: its info. */
package pipeline;

public interface CameraNode {
    CameraInfoNode getCameraInfo();
}
