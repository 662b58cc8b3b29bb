/* Stand-in for the media player's audio attributes: a gives Android's AudioAttributes. */
package n2;

import android.media.AudioAttributes;

public class e_2 {
    public final AudioAttributes attributes;

    public e_2(AudioAttributes attributes) {
        this.attributes = attributes;
    }

    public AudioAttributes a() {
        return attributes;
    }
}
