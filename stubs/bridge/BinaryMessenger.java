/* Stand-in for the Flutter engine's binary messenger: channel name to handler; send delivers a message
 * as the Dart side would, and a channel with no handler answers null. */
package bridge;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class BinaryMessenger {
    public final HashMap<String, BinaryMessageHandler> handlers = new HashMap<>();

    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, BinaryReply reply) throws Exception {
        BinaryMessageHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
