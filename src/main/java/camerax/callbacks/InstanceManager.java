/* Keeps the instances shared with Dart by their long id; an id can be taken only once. */
package camerax.callbacks;

import java.util.HashMap;

public class InstanceManager {
    public final HashMap<Long, Object> instances = new HashMap<>();

    public void addInstance(long id, Object instance) {
        if (instances.containsKey(id)) {
            throw new IllegalArgumentException("Identifier already in use: " + id);
        }
        instances.put(id, instance);
    }
}
