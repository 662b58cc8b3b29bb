/* Stand-in for the media player's controller that takes playback updates. */
package player;

import update.PlaybackUpdate;

public interface PlaybackController {
    void handleUpdate(PlaybackUpdate update);
}
