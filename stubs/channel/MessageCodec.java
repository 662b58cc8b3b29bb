/* Stand-in for the Flutter embedding's message codec: a value encoded and decoded. */
package channel;

import java.nio.ByteBuffer;

public interface MessageCodec {
    ByteBuffer encodeMessage(Object message);

    Object decodeMessage(ByteBuffer message);
}
