/* Stand-in for CameraX's observed-value wrapper. */
package pipeline;

public class ObservedValue {
    public final Object value;

    public ObservedValue(Object value) {
        this.value = value;
    }
}
