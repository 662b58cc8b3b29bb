/* The player's audio renderer: the Context, codec selector, event handler, listener and sink it is
 * given. */
package app.runtime;

import android.content.Context;
import android.os.Handler;

public class AudioRenderer implements u2.a_2 {
    public final Context context;
    public final c3.b_2 codecSelector;
    public final Handler handler;
    public final u2.w_2 listener;
    public final AudioSink sink;

    public AudioRenderer(Context context, c3.b_2 codecSelector, Handler handler, u2.w_2 listener,
            AudioSink sink) {
        this.context = context;
        this.codecSelector = codecSelector;
        this.handler = handler;
        this.listener = listener;
        this.sink = sink;
    }
}
