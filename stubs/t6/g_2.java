/* Stand-in for the image library's shared connectivity receiver (v): listeners u; h, which would
 * register it with Android, is not rebuilt. */
package t6;

import android.content.Context;

import java.util.HashSet;

public class g_2 {
    public static g_2 v;
    public final Context context;
    public final HashSet u = new HashSet();

    public g_2(Context context) {
        this.context = context;
    }

    public void h() {
    }
}
