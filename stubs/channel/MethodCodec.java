/* Stand-in for the Flutter embedding's method codec. An envelope decodes to a list: [result] for a
 * success, [code, message, details] (plus the stack trace from encodeErrorEnvelopeWithStacktrace) for an error. */
package channel;

import calls.ChannelCall;

import java.nio.ByteBuffer;
import java.util.List;

public interface MethodCodec {
    ChannelCall decodeMethodCall(ByteBuffer call);

    ByteBuffer encodeErrorEnvelopeWithStacktrace(String message, String stackTrace);

    ByteBuffer encodeMethodCall(ChannelCall call);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String code, String message, Object details);

    List decodeEnvelope(ByteBuffer envelope);
}
