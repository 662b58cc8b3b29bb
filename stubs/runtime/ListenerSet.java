/* Stand-in for the media player's listener set. */
package runtime;

import listeners.ListenerRegistry;

import java.util.HashSet;

public class ListenerSet implements ListenerRegistry {
    public final HashSet<Object> listeners = new HashSet<>();
}
