/* Stand-in for the media player's playback update. */
package update;

public class PlaybackUpdate {
}
