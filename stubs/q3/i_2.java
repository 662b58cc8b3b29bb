/* Stand-in for the media player's video renderer builder: b built, c codec selector, d joining time,
 * e handler, f listener, g dropped-frame threshold. */
package q3;

import android.content.Context;
import android.os.Handler;

public class i_2 {
    public final Context context;
    public boolean b;
    public c3.b_2 c;
    public long d;
    public Handler e;
    public u2.w_2 f;
    public int g;

    public i_2(Context context) {
        this.context = context;
    }
}
