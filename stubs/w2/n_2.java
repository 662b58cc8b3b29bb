/* Stand-in for the media player's dispatcher task: kind 8 hands an audio sink error to the dispatcher's listener. */
package w2;

public class n_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public n_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((q3.d0_2) a).b.accept((Exception) b);
        }
    }
}
