/* Stand-in for the media player's renderer. */
package u2;

public interface a_2 {
}
