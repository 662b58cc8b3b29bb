/* Stand-in for the saved-file notifier: tells the callback the file's path. */
package support;

public final class SavedFiles {
    public static void notifySaved(String path, SaveCallback callback) {
        callback.onSaved(path);
    }
}
