/* A preview output target, matched by its id. */
package camera.core;

public class OutputTarget {
    public final Object id;

    public OutputTarget(Object id) {
        this.id = id;
    }
}
