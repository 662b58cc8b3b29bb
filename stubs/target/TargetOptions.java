/* Stand-in for CameraX's target config keys. */
package target;

import impl.OptionKey;

public final class TargetOptions {
    public static final OptionKey TARGET_CLASS = new OptionKey();
    public static final OptionKey TARGET_NAME = new OptionKey();
}
