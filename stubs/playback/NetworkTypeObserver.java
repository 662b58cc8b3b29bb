/* Stand-in for the media player's network-type observer. */
package playback;

public interface NetworkTypeObserver {
    void updateNetworkType(int networkType);
}
