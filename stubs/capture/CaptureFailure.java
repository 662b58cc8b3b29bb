/* Stand-in for CameraX's failed capture: the request id and its error. */
package capture;

import camera.core.CaptureException;

public final class CaptureFailure {
    public final int requestId;
    public final CaptureException error;

    public CaptureFailure(int requestId, CaptureException error) {
        this.requestId = requestId;
        this.error = error;
    }
}
