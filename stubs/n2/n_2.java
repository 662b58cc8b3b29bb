/* Stand-in for the media player's flag set: a holds the flags. */
package n2;

import android.util.SparseBooleanArray;

public class n_2 {
    public final SparseBooleanArray a;

    public n_2(SparseBooleanArray a) {
        this.a = a;
    }
}
