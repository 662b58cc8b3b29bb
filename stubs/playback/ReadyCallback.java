/* Stand-in for the media player's ready callback. */
package playback;

public interface ReadyCallback {
    void onReady();
}
