/* Stand-in for the Flutter embedding's engine binding: a the application context, c the messenger. */
package embedding;

import android.content.Context;

public class PluginBinding {
    public final Context a;
    public final bridge.BinaryMessenger c;

    public PluginBinding(Context a, bridge.BinaryMessenger c) {
        this.a = a;
        this.c = c;
    }
}
