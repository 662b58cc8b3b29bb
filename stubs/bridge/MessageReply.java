/* Stand-in for the Flutter embedding's basic-message reply. */
package bridge;

public interface MessageReply {
    void reply(Object reply);
}
