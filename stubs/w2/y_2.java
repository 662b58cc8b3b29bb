/* Stand-in for the media player's audio output provider: a plain holder of its builder. */
package w2;

public class y_2 {
    public final a1.j0_2 builder;

    public y_2(a1.j0_2 builder) {
        this.builder = builder;
    }
}
