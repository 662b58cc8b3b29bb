/* Stand-in for the media library's track-selection candidate: one track of a group with its format support. */
package selection;

import tracks.TrackGroupInfo;

public final class TrackCandidate {
    public final int trackIndex;
    public final int formatSupport;

    public TrackCandidate(int rendererIndex, TrackGroupInfo group, int trackIndex, SelectionParameters parameters, int formatSupport) {
        this.trackIndex = trackIndex;
        this.formatSupport = formatSupport;
    }
}
