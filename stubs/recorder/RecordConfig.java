/* Stand-in for the recorder's recording config: k routes through Bluetooth SCO, e the chosen device, i
 * records through the device back end (MediaRecorder) into path. */
package recorder;

import android.media.AudioDeviceInfo;

public class RecordConfig {
    public boolean k;
    public AudioDeviceInfo e;
    public boolean i;
    public String path;
}
