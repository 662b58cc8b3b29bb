/* The frame a LatestImageBuffer has submitted for analysis, with the buffer it came from. */
package camera.core;

public final class TrackedFrameImage extends WrappedFrameImage {
    public final LatestImageBuffer buffer;

    public TrackedFrameImage(FrameImage image, LatestImageBuffer buffer) {
        super(image);
        this.buffer = buffer;
    }
}
