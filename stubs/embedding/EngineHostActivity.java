/* Stand-in for the Flutter activity host: on create it makes the engine's messenger, binds the system
 * channels (their handlers, not rebuilt, reply not-implemented) and calls configureChannels. */
package embedding;

import android.app.Activity;
import android.os.Bundle;

import app.channels.PlatformHandler;

public class EngineHostActivity extends Activity {
    public bridge.BinaryMessenger messenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messenger = new bridge.BinaryMessenger();
        new PlatformHandler(messenger, 19);
        new PlatformHandler(messenger, 20);
        new PlatformHandler(messenger, 21);
        new PlatformHandler(messenger, 24);
        new PlatformHandler(messenger, 10);
        new PlatformHandler(messenger, getPackageManager());
        configureChannels(messenger);
    }

    public void configureChannels(bridge.BinaryMessenger messenger) {
    }
}
