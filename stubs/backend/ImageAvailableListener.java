/* Stand-in for CameraX's image-available listener. */
package backend;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderHandle imageReader);
}
