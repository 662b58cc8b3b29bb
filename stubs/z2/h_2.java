/* Stand-in for the media player's request answer: a the shared one. */
package z2;

public class h_2 {
    public static final h_2 a = new h_2();
}
