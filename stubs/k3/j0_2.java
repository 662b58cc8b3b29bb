/* Stand-in for the media player's frame target. */
package k3;

public class j0_2 {
}
