/* Stand-in for CameraX's wrapper of a capture callback: holds the callback it hands on to. */
package capture;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackWrapper {
    public final CameraCaptureSession.CaptureCallback delegate;

    public CallbackWrapper(CameraCaptureSession.CaptureCallback delegate) {
        this.delegate = delegate;
    }
}
