/* Stand-in for CameraX's image reader: hands out its newest frame. */
package impl;

import camera.core.CapturedImage;

public interface FrameReader {
    CapturedImage acquireLatestImage();
}
