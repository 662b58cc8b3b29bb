/* Stand-in for the recorder's recording config: k routes through Bluetooth SCO, e the chosen device, i
 * records through the device back end (MediaRecorder) into path. */
package x8;

import android.media.AudioDeviceInfo;

public class c_2 {
    public boolean k;
    public AudioDeviceInfo e;
    public boolean i;
    public String path;
}
