/* Stand-in for the media player's renderer listener/output. */
package u2;

public interface w_2 {
}
