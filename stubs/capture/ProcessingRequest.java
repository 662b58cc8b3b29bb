/* Stand-in for CameraX's processing request: its id and capture session. */
package capture;

public class ProcessingRequest {
    public final int requestId;
    public final ShotSession session;

    public ProcessingRequest(int requestId, ShotSession session) {
        this.requestId = requestId;
        this.session = session;
    }
}
