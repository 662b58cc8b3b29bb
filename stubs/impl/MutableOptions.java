/* Stand-in for CameraX's mutable options bundle: a value replaces a held one unless that one has a higher priority. */
package impl;

public final class MutableOptions extends FrozenOptions {
    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(OptionKey key, Object value) {
        insertWithPriority(key, 0, value);
    }

    public void insertWithPriority(OptionKey key, int priority, Object value) {
        Object[] held = entries.get(key);
        if (held == null || (Integer) held[1] <= priority) {
            entries.put(key, new Object[] {value, priority});
        }
    }
}
