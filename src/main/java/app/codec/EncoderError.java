/* An error that the encoder reports to its session. */
package app.codec;

public class EncoderError extends Exception {
    public EncoderError(String message) {
        super(message);
    }
}
