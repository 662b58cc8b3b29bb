/* Stand-in for the camera library's unchecked wrapper of an InterruptedException. */
package gb;

public class u_2 extends RuntimeException {
    public u_2(InterruptedException cause) {
        super(cause);
    }
}
