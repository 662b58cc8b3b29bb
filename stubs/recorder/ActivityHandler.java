/* Stand-in for the recorder's activity handler (its permission requests are not rebuilt): s the activity. */
package recorder;

import android.app.Activity;

public class ActivityHandler {
    public Activity s;
}
