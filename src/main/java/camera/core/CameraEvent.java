/* An event a camera sends to its event consumers. */
package camera.core;

public class CameraEvent {
}
