/* Stand-in for the Flutter embedding's activity host: a plain Activity. */
package embedding;

import android.app.Activity;

public class EngineHostActivity extends Activity {
}
