/* Stand-in for CameraX's use-case config builder. */
package impl;

public interface ConfigBuilder {
    CaptureConfig toCameraXConfig();
}
