/* Stand-in for CameraX's camera state callback. */
package pipeline;

public interface StateCallback {
}
