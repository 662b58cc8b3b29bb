/* Stand-in for the media player's video renderer: a plain holder of its builder. */
package q3;

public class k_2 implements u2.a_2 {
    public final i_2 builder;

    public k_2(i_2 builder) {
        this.builder = builder;
    }
}
