/* Stand-in for the Flutter engine's binary messenger: channel name to handler; send delivers a message
 * as the Dart side would, and a channel with no handler answers null. */
package n9;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class b_2 {
    public final HashMap<String, w9.c_2> handlers = new HashMap<>();

    public void setMessageHandler(String channel, w9.c_2 handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    public void send(String channel, ByteBuffer message, f_2 reply) throws Exception {
        w9.c_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.a(null);
        } else {
            handler.h(message, reply);
        }
    }
}
