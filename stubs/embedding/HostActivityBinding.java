/* Stand-in for the Flutter embedding's activity binding: r_3 the activity, t its result listeners. */
package embedding;

import android.app.Activity;

import java.util.HashSet;

public class HostActivityBinding implements ActivityPluginBinding {
    public final Activity r_3;
    public final HashSet<Object> t = new HashSet<>();

    public HostActivityBinding(Activity r_3) {
        this.r_3 = r_3;
    }

    public void c(Object listener) {
        t.add(listener);
    }
}
