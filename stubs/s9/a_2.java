/* Stand-in for the Flutter embedding's engine binding: a the application context, c the messenger. */
package s9;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final bridge.BinaryMessenger c;

    public a_2(Context a, bridge.BinaryMessenger c) {
        this.a = a;
        this.c = c;
    }
}
