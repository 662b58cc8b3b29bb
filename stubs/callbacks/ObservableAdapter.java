/* Stand-in for CameraX's observable backed by live data. */
package callbacks;

public class ObservableAdapter {
    public Object liveData;
}
