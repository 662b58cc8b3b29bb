/* Holds a use-case target's live options. */
package camera.core;

import impl.MutableOptions;

public interface ConfigHolder {
    MutableOptions getConfig();
}
