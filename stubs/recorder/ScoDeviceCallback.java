/* Stand-in for the recorder's audio-device callback: a Bluetooth SCO device readies its monitor. */
package recorder;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public class ScoDeviceCallback extends AudioDeviceCallback {
    public final ScoMonitor monitor;

    public ScoDeviceCallback(ScoMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        for (AudioDeviceInfo device : added) {
            if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                monitor.deviceReady();
            }
        }
    }
}
