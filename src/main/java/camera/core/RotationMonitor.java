/* Tracks the display rotation from the device's orientation for its listeners; rotation -1 is unknown. */
package camera.core;

import android.view.OrientationEventListener;

import java.util.ArrayList;
import java.util.List;

public class RotationMonitor {
    public final Object lock = new Object();
    public final OrientationEventListener orientationListener;
    public final List<Object> listeners = new ArrayList<>();
    public int rotation = -1;

    public RotationMonitor(OrientationEventListener orientationListener) {
        this.orientationListener = orientationListener;
    }
}
