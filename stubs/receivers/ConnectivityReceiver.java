/* Stand-in for the media player's connectivity receiver: kind 1 classifies the network again on each change. */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.codec.DispatchTask;

public class ConnectivityReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public ConnectivityReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1) {
            new DispatchTask(28, this, context).run();
        }
    }
}
