/* Stand-in for CameraX's readable config: its keys, and each key's value and priority. */
package impl;

import java.util.Set;

public interface OptionSource {
    Set<OptionKey> keys();

    int priorityOf(OptionKey key);

    Object retrieve(OptionKey key);
}
