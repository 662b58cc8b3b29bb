/* Stand-in for the media player's default configuration. */
package z2;

public class b_2 {
}
