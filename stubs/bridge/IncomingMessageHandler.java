/* Stand-in for the generated message handler: the same thing as the embedding's w9.b_2, answering through a PlatformHandler reply. */
package bridge;

import app.channels.PlatformHandler;

public interface IncomingMessageHandler extends w9.b_2 {
    void onMessage(Object message, PlatformHandler reply);

    @Override
    default void h(Object message, w9.d reply) {
        onMessage(message, (PlatformHandler) reply);
    }
}
