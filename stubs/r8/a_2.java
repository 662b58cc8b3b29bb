/* Stand-in for the recorder's activity handler (its permission requests are not rebuilt): s the activity. */
package r8;

import android.app.Activity;

public class a_2 {
    public Activity s;
}
