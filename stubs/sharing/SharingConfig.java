/* Stand-in for CameraX's stream-sharing config. */
package sharing;

import impl.CaptureConfig;
import impl.FrozenOptions;

public final class SharingConfig extends CaptureConfig {
    public SharingConfig(FrozenOptions options) {
        super(options);
    }
}
