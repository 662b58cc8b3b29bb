/* Stand-in for the media library's track group: its number of tracks. */
package tracks;

public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
