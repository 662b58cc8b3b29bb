/* Stand-in for CameraX's live-data observable whose value is fetched into a future; the same thing as callbacks.ObservableAdapter. */
package lifecycle;

public class PendingProvider extends callbacks.ObservableAdapter {
}
