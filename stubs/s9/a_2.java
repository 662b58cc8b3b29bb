/* Stand-in for the Flutter embedding's engine binding: a the application context, c the messenger. */
package s9;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final n9.b_2 c;

    public a_2(Context a, n9.b_2 c) {
        this.a = a;
        this.c = c;
    }
}
