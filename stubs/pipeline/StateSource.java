/* Stand-in for CameraX's camera state source: its observers and state callbacks. */
package pipeline;

import androidx.lifecycle.z_2;

import java.util.HashSet;
import java.util.Set;

public class StateSource {
    public final Set<z_2> observers = new HashSet<>();
    public final Set<StateCallback> callbacks = new HashSet<>();

    public void removeObserver(z_2 observer) {
        observers.remove(observer);
    }

    public void removeCallback(StateCallback callback) {
        callbacks.remove(callback);
    }
}
