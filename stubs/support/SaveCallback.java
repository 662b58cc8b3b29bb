/* Stand-in for the saved-file callback. */
package support;

public interface SaveCallback {
    void onSaved(String path);
}
