/* Stand-in for CameraX's observable holding a fixed result. */
package pipeline;

public class ImmediateObservable {
    public final ObservedValue result;

    public ImmediateObservable(ObservedValue result) {
        this.result = result;
    }
}
