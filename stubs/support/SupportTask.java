/* Stand-in for the encoder's posted task: a kind and its argument. */
package support;

public class SupportTask {
    public final int kind;
    public final Object payload;

    public SupportTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
}
