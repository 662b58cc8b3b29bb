/* Stand-in for the media player's image renderer: a plain holder. */
package c3;

public class h_2 implements u2.a_2 {
    public final b_2 decoderFactory;

    public h_2(b_2 decoderFactory) {
        this.decoderFactory = decoderFactory;
    }
}
