/* Stand-in for the media player's SDK 31+ offload query, through AudioManager.getPlaybackOffloadSupport. */
package a2;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public final class d {
    public static w2.d e(AudioFormat format, AudioAttributes attributes, boolean variableRate) {
        int support = AudioManager.getPlaybackOffloadSupport(format, attributes);
        if (support == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
            return w2.d.d;
        }
        return new w2.d(true, support == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED, variableRate);
    }
}
