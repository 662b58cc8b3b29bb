/* Stand-in for CameraX's camera: release gives a future done once the camera is released. */
package backend;

import concurrent.PendingFuture;

public interface CameraHandle extends pipeline.CameraNode {
    PendingFuture release();
}
