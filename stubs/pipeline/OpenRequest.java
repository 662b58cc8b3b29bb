/*
 * Stand-in for CameraX's pending camera release: the cameras still releasing, the completer and
 * future of the whole release, and the lock over them.
 */
package pipeline;

import concurrent.PendingFuture;

import futures.SettableResult;

import java.util.HashSet;
import java.util.Set;

public class OpenRequest {
    public final Object lock = new Object();
    public final Set<Object> pendingCameras = new HashSet<>();
    public SettableResult completer;
    public PendingFuture future;
}
