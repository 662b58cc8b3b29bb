/*
 * What a camera frame carries beside its pixels.
 */
package camera.core;

public interface FrameMetadata {
    long getTimestamp();
}
