/* Stand-in for CameraX's image reader, the same thing as impl.FrameReader. */
package backend;

public interface ImageReaderHandle extends impl.FrameReader {
}
