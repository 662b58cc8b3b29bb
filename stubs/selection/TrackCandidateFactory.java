/* Stand-in for the media library's candidate factory: the candidates of one track group. */
package selection;

import collect.FrozenList;
import tracks.TrackGroupInfo;

public interface TrackCandidateFactory {
    FrozenList create(int rendererIndex, TrackGroupInfo group, int[] formatSupport);
}
