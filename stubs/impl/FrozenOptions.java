/* Stand-in for CameraX's options bundle: options, each held as {value, priority}. */
package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FrozenOptions implements OptionSource {
    public final Map<OptionKey, Object[]> entries = new LinkedHashMap<>();

    public static FrozenOptions copyOf(OptionSource source) {
        FrozenOptions copy = new FrozenOptions();
        for (OptionKey key : source.keys()) {
            copy.entries.put(key, new Object[] {source.retrieve(key), source.priorityOf(key)});
        }
        return copy;
    }

    @Override
    public Set<OptionKey> keys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public int priorityOf(OptionKey key) {
        // For a key it does not hold, this and retrieve throw NullPointerException, while
        // CameraX's bundle throws IllegalArgumentException.
        return (Integer) entries.get(key)[1];
    }

    @Override
    public Object retrieve(OptionKey key) {
        return entries.get(key)[0];
    }

    public Object retrieveOrDefault(OptionKey key, Object fallback) {
        Object[] entry = entries.get(key);
        return entry == null ? fallback : entry[0];
    }
}
