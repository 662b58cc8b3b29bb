/* Stand-in for CameraX's on-disk capture callback: the output file, the saved-file callback, and the error it got. */
package callbacks;

import camera.core.CaptureException;

public class FileSaveCallback {
    public final Object outputFile;
    public final Object saveCallback;
    public CaptureException error;

    public FileSaveCallback(Object outputFile, Object saveCallback) {
        this.outputFile = outputFile;
        this.saveCallback = saveCallback;
    }

    public void onError(CaptureException error) {
        this.error = error;
    }
}
