/* Stand-in for the media player's state holder. */
package z2;

public class c_2 {
}
