/* Stand-in for the media player's text renderer: a plain holder. */
package m3;

import android.os.Looper;

public class e_2 implements u2.a_2 {
    public final u2.w_2 output;
    public final Looper looper;

    public e_2(u2.w_2 output, Looper looper) {
        this.output = output;
        this.looper = looper;
    }
}
