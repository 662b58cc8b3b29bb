/* Stand-in for CameraX's capture request: its id. */
package capture;

public class CaptureRequestInfo {
    public final int requestId;

    public CaptureRequestInfo(int requestId) {
        this.requestId = requestId;
    }
}
