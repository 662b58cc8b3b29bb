/* Stand-in for CameraX's capture node: the request in progress, and where its images and failures go. */
package pipeline;

import camera.core.CapturedImage;
import capture.CaptureFailure;
import capture.CaptureRequestInfo;

public abstract class CaptureStage {
    public CaptureRequestInfo currentRequest;

    public abstract void onImageReceived(CapturedImage image);

    public abstract void onCaptureFailed(CaptureFailure failure);
}
