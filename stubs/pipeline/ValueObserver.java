/* Stand-in for CameraX's observable observer. */
package pipeline;

public interface ValueObserver {
    void onValue(Object value);

    void onError(Throwable error);
}
