/* Stand-in for the media player's display-info listener: asks telephony whether an LTE network shows as 5G (NSA). */
package playback;

import android.content.Context;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;
import android.telephony.TelephonyManager;

public final class DisplayInfoListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeObserver observer;
    public final TelephonyManager manager;

    DisplayInfoListener(NetworkTypeObserver observer, TelephonyManager manager) {
        this.observer = observer;
        this.manager = manager;
    }

    public static void register(Context context, NetworkTypeObserver observer) {
        TelephonyManager manager = context.getSystemService(TelephonyManager.class);
        manager.registerTelephonyCallback(context.getMainExecutor(), new playback.DisplayInfoListener(observer, manager));
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo info) {
        manager.unregisterTelephonyCallback(this);
        int override = info.getOverrideNetworkType();
        // 5G shown over LTE is reported as 10; plain LTE as 5.
        observer.updateNetworkType(override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || override == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED ? 10 : 5);
    }
}
