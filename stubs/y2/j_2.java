/* Stand-in for the media player's ranged URI: where a segment's data lies. */
package y2;

public class j_2 {
}
