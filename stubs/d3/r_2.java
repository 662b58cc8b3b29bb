/* Stand-in for the media player's SDK 29-30 offload query, through AudioManager.isOffloadedPlaybackSupported. */
package d3;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public final class r_2 {
    public static w2.d i(AudioFormat format, AudioAttributes attributes, boolean variableRate) {
        return AudioManager.isOffloadedPlaybackSupported(format, attributes) ? new w2.d(true, false, variableRate) : w2.d.d;
    }
}
