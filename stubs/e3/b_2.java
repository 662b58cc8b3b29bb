/* Stand-in for the media player's metadata renderer: a plain holder. */
package e3;

import android.os.Looper;

public class b_2 implements u2.a_2 {
    public final u2.w_2 output;
    public final Looper looper;

    public b_2(u2.w_2 output, Looper looper) {
        this.output = output;
        this.looper = looper;
    }
}
