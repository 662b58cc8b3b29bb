/* Stand-in for CameraX's surface output manager: its outputs by target, under a lock. */
package surfaces;

import java.util.HashMap;
import java.util.Map;

public class SurfaceOutputManager {
    public final Object lock = new Object();
    public final Map<Object, Object> outputs = new HashMap<>();
}
