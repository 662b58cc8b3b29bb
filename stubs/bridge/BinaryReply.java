/* Stand-in for the Flutter engine's binary reply: reply gets the encoded answer, or null for none. */
package bridge;

import java.nio.ByteBuffer;

public interface BinaryReply {
    void reply(ByteBuffer reply);
}
