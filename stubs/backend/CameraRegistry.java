/* Stand-in for CameraX's camera repository: its cameras by id; its deinit (cameras releasing, completer, future, lock) is an OpenRequest. */
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class CameraRegistry extends pipeline.OpenRequest {
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
}
