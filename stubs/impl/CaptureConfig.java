/* Stand-in for CameraX's use-case config: frozen options; CAPTURE_TYPE keys the capture kind. */
package impl;

public class CaptureConfig {
    public static final OptionKey CAPTURE_TYPE = new OptionKey();
    public final FrozenOptions options;

    public CaptureConfig(FrozenOptions options) {
        this.options = options;
    }
}
