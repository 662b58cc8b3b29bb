/* Stand-in for the recorder's recording config: k routes through Bluetooth SCO, e the chosen device. */
package x8;

import android.media.AudioDeviceInfo;

public class c_2 {
    public boolean k;
    public AudioDeviceInfo e;
}
