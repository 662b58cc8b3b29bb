/* Stand-in for the media player's audio renderer: Z0 its event dispatcher. */
package w2;

public class h0_2 {
    public q3.d0_2 Z0;
}
