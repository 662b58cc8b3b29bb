/* Stand-in for the Flutter embedding's method-call reply. */
package channel;

public interface ChannelResult {
    void reply(Object result);

    void replyError(String code, String message, Object details);

    void replyNotImplemented();
}
