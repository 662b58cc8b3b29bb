/* Queues the images an image reader announces; pendingImageCount counts those not yet taken from the reader. */
package camera.core;

import backend.ImageReaderHandle;

import java.util.ArrayDeque;

public class ImageQueueReader {
    public final Object lock = new Object();
    public final ArrayDeque<CapturedImage> images = new ArrayDeque<>();
    public int pendingImageCount;

    // The latest image stands for every one announced so far, which are then all taken.
    public void handleImageAvailable(ImageReaderHandle reader) {
        CapturedImage image = reader.acquireLatestImage();
        synchronized (lock) {
            pendingImageCount = 0;
            if (image != null) {
                images.add(image);
            }
        }
    }
}
