/* Stand-in for the media player's renderer event dispatcher: a the listener's handler (or null), b the listener. */
package q3;

import android.os.Handler;
import java.util.function.Consumer;

public class d0_2 {
    public Handler a;
    public Consumer<Exception> b;
}
