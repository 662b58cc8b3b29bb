/* Stand-in for the media player's codec selector: a plain holder. */
package c3;

import android.content.Context;

public class b_2 {
    public final Context context;
    public final int mode;

    public b_2(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    public b_2(Context context) {
        this(context, 0);
    }
}
