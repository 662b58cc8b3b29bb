/* Stand-in for a camera capture session with no device behind it. */
package t;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

public class v1_2 extends CameraCaptureSession {
    public CameraDevice getDevice() { return null; }
    public void prepare(Surface surface) { }
    public void prepare(int maxCount, Surface surface) { }
    public void tearDown(Surface surface) { }
    public void finalizeOutputConfigurations(List<OutputConfiguration> configs) { }
    /**
     * Sends nothing and returns 0; Android's session submits the request, returns its sequence id
     * and throws once closed.
     */
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) { return 0; }
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) { return 0; }
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) { return 0; }
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) { return 0; }
    public void stopRepeating() { }
    public void abortCaptures() { }
    public boolean isReprocessable() { return false; }
    public Surface getInputSurface() { return null; }
    public void close() { }
}
