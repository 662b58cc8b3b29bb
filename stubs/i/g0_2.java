/* Stand-in for the Flutter embedding's activity binding: r_3 the activity, t its result listeners. */
package i;

import android.app.Activity;

import java.util.HashSet;

public class g0_2 implements t9.b_2 {
    public final Activity r_3;
    public final HashSet<Object> t = new HashSet<>();

    public g0_2(Activity r_3) {
        this.r_3 = r_3;
    }

    public void c(Object listener) {
        t.add(listener);
    }
}
