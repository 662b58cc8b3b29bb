/* Stand-in for the media player's audio capabilities. */
package w2;

public class b_2 {
}
