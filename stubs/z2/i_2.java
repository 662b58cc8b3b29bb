/* Stand-in for the media player's session. */
package z2;

public class i_2 {
}
