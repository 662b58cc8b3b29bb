/* Stand-in for the media player's audio processor. */
package o2;

public interface l_2 {
}
