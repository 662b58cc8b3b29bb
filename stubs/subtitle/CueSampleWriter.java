/* Stand-in for the media library's subtitle sample output: every sample kept, the seek time, and where a sample is written. */
package subtitle;

import java.util.ArrayList;
import java.util.List;

public abstract class CueSampleWriter {
    public final List<EncodedCueSample> samples = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;

    public abstract void writeSample(EncodedCueSample sample);
}
