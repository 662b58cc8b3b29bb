/* Stand-in for the Flutter embedding's method channel (messenger s, name t_3, codec u, task queue v);
 * the player also uses it as a plain builder holder built from a Context. */
package a1;

import android.content.Context;

import app.channels.PlatformHandler;

public class j0_2 implements w9.n_2 {
    public Object s;
    public Object t_3;
    public Object u;
    public Object v;

    public j0_2(n9.b_2 messenger, String name, Object codec, Object taskQueue, int defaultsMask, boolean marker) {
        this.s = messenger;
        this.t_3 = name;
        this.u = codec;
        this.v = taskQueue;
    }

    public j0_2(n9.b_2 messenger, String name) {
        this(messenger, name, w9.s_2.b, null, 0, false);
    }

    public j0_2(Context context) {
        this.s = context;
    }

    // Binds handler under this channel's name through a PlatformHandler (variant 18) that decodes
    // each call; null unbinds.
    public void H(w9.n_2 handler) {
        ((n9.b_2) s).setMessageHandler((String) t_3, handler == null ? null : new PlatformHandler(18, this, handler));
    }

    // As a handler for another channel: no method is served here.
    @Override
    public void a(v9.j_2 result, w9.m call) {
        result.b();
    }
}
