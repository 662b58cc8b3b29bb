/* Stand-in for the Flutter embedding's basic-message handler: answers through a PlatformHandler reply. */
package bridge;

import app.channels.PlatformHandler;

public interface IncomingMessageHandler {
    void onMessage(Object message, PlatformHandler reply);
}
