/* Stand-in for the media player's camera-motion renderer. */
package r3;

public class a_2 implements u2.a_2 {
}
