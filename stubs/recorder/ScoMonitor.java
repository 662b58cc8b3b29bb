/* Stand-in for the recorder's Bluetooth SCO monitor: waits, through Android's AudioManager, for a SCO
 * device or a connected SCO state, then turns SCO on (h) and calls its listener d once. */
package recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public class ScoMonitor extends BroadcastReceiver {
    public final Context a;
    public final AudioManager c;
    public r0.a_2 d;
    public ScoDeviceCallback f;
    public boolean g;
    public boolean h;

    public ScoMonitor(Context a) {
        this.a = a;
        this.c = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
    }

    public void a(r0.a_2 listener) {
        d = listener;
        a.registerReceiver(this, new IntentFilter(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED), Context.RECEIVER_EXPORTED);
        g = true;
        f = new ScoDeviceCallback(this);
        c.registerAudioDeviceCallback(f, null);
    }

    // Turns SCO routing off again if it was turned on.
    public void b() {
        if (h) {
            c.setBluetoothScoOn(false);
        }
    }

    public void deviceReady() {
        if (d != null && !h) {
            h = true;
            c.setBluetoothScoOn(true);
            d.run();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, -1) == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
            deviceReady();
        }
    }
}
