/* Stand-in for CameraX's take-picture callback: the capture sessions it tracks. */
package capture;

import java.util.HashSet;
import java.util.Set;

public class InternalTakePictureCallback {
    public final Set<ShotSession> sessions = new HashSet<>();
}
