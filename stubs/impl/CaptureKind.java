/* Stand-in for CameraX's capture types. */
package impl;

public enum CaptureKind {
    STREAM_SHARING
}
