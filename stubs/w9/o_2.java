/* Stand-in for the Flutter embedding's method codec. An envelope decodes to a list: [result] for a
 * success, [code, message, details] (plus the stack trace from c) for an error. */
package w9;

import java.nio.ByteBuffer;
import java.util.List;

public interface o_2 {
    m e(ByteBuffer call);

    ByteBuffer c(String message, String stackTrace);

    ByteBuffer encodeMethodCall(m call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    List decodeEnvelope(ByteBuffer envelope);
}
