/* Stand-in for the Flutter view: a plain View that takes pointer icons. */
package l9;

import android.content.Context;
import android.view.View;

public class n_2 extends View implements y9.a_2 {
    public n_2(Context context) {
        super(context);
    }
}
