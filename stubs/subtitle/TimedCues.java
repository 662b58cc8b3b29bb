/* Stand-in for the media library's cues with timing: the cues shown from startTimeUs for durationUs. */
package subtitle;

import collect.FrozenList;

public final class TimedCues {
    public final FrozenList cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public TimedCues(FrozenList cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs + durationUs;
    }
}
