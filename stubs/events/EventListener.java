/* Stand-in for the media player's event listener. */
package events;

public interface EventListener {
}
