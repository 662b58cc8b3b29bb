/* Stand-in for the Camera2 interop config: frozen options. */
package interop;

import impl.FrozenOptions;

public final class InteropConfig {
    public final FrozenOptions options;

    public InteropConfig(FrozenOptions options) {
        this.options = options;
    }
}
