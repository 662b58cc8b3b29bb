/* Stand-in for the media player's listener registry. */
package listeners;

public interface ListenerRegistry {
}
