/* Stand-in for the media player's helper: c gives Android's AudioManager. */
package o2;

import android.content.Context;
import android.media.AudioManager;

public final class g_2 {
    public static AudioManager c(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
