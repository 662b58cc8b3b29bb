/* Stand-in for the generated code's reply callback. */
package bridge;

public interface MessageReply {
    void reply(Object reply);
}
