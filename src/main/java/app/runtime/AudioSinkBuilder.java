/* Settings for building the player's audio sink: b capabilities, c processor chain, d built,
 * e track provider, f output provider, g offload support. */
package app.runtime;

import android.content.Context;

import app.channels.PlatformHandler;

public class AudioSinkBuilder {
    public final Context context;
    public w2.b_2 b;
    public t5.i_2 c;
    public boolean d;
    public AudioTrackProvider e;
    public w2.y_2 f;
    public PlatformHandler g;

    public AudioSinkBuilder(Context context) {
        this.context = context;
    }
}
