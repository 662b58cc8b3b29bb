/* Stand-in for CameraX's future callback; kind 23: a buffer's frame is processed, its held frame goes next. */
package listeners;

import camera.core.FrameImage;
import camera.core.LatestImageBuffer;
import camera.core.TrackedFrameImage;

public final class FutureListener {
    public final int kind;
    public final Object target;

    public FutureListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onComplete() {
        LatestImageBuffer buffer = ((TrackedFrameImage) target).buffer;
        synchronized (buffer.lock) {
            buffer.pendingImage = null;
            FrameImage next = buffer.latestImage;
            buffer.latestImage = null;
            if (next != null) {
                buffer.offerImage(next);
            }
        }
    }
}
