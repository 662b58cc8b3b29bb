/* Stand-in for CameraX's image forwarder: frames offered to its sink queue. */
package interop;

import camera.core.CapturedImage;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ImageForwarder {
    public final Queue<CapturedImage> sink = new ConcurrentLinkedQueue<>();
}
