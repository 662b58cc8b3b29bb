/* A frame that hands every call on to the frame it wraps. */
package camera.core;

public class WrappedFrameImage implements FrameImage {
    public final FrameImage image;

    public WrappedFrameImage(FrameImage image) {
        this.image = image;
    }

    @Override
    public void close() {
        image.close();
    }

    @Override
    public FrameMetadata getMetadata() {
        return image.getMetadata();
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }
}
