/* Stand-in for the audio plugin's static holder of the system AudioManager. */
package audio;

import android.media.AudioManager;

public final class AudioManagerHolder {
    public static AudioManager audioManager;
}
