/*
 * The camera frame under the name the capture and image-reader code uses.
 */
package camera.core;

public interface CapturedImage extends FrameImage {
}
