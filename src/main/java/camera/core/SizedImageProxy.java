/*
 * Wraps a frame image but reports its own width, height and metadata, taken from the constructor
 * instead of from the wrapped image.
 */
package camera.core;

import android.graphics.Rect;
import android.util.Size;

public final class SizedImageProxy extends WrappedFrameImage {
    public Rect cropRect;
    public final int height;
    public final FrameMetadata metadata;
    public final Object lock = new Object();
    public final int width;

    public SizedImageProxy(FrameImage source, Size size, FrameMetadata metadata) {
        super(source);
        // A null size keeps the wrapped image's own dimensions; otherwise the given size is
        // reported, even if it does not match the pixel data.
        if (size == null) {
            this.width = image.getWidth();
            this.height = image.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.metadata = metadata;
    }

    @Override
    public final FrameMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    public final void setCropRect(Rect rect) {
        Rect bounded = null;
        if (rect != null) {
            bounded = new Rect(rect);
            if (!bounded.intersect(0, 0, this.width, this.height)) {
                bounded.setEmpty();
            }
        }
        synchronized (this.lock) {
            this.cropRect = bounded;
        }
    }
}
