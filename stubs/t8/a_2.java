/* Stand-in for the recorder's audio-device callback: a Bluetooth SCO device (type 7) readies its monitor. */
package t8;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public class a_2 extends AudioDeviceCallback {
    public final b_2 monitor;

    public a_2(b_2 monitor) {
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
