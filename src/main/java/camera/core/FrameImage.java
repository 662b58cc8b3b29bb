/*
 * A camera frame: its size and metadata; close releases it.
 */
package camera.core;

public interface FrameImage extends AutoCloseable {
    @Override
    void close();

    FrameMetadata getMetadata();

    int getWidth();

    int getHeight();
}
