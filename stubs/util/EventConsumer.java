/* Stand-in for a consumer of camera events. */
package util;

import camera.core.CameraEvent;

public interface EventConsumer {
    void accept(CameraEvent event);
}
