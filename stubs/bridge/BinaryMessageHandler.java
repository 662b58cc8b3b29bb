/* Stand-in for the Flutter embedding's binary message handler. */
package bridge;

import java.nio.ByteBuffer;

public interface BinaryMessageHandler {
    void onMessage(ByteBuffer message, BinaryReply reply) throws Exception;
}
