/* Stand-in for the Flutter embedding's method-call reply: success, error or not-implemented, each
 * encoded with the owner handler's channel codec and sent through the binary reply. */
package channel;

import a1.j0_2;

import app.channels.PlatformHandler;

public class MethodCallReply implements ChannelResult {
    public final int kind;
    public final Object owner;
    public final Object reply;

    public MethodCallReply(int kind, Object owner, Object reply) {
        this.kind = kind;
        this.owner = owner;
        this.reply = reply;
    }

    private channel.MethodCodec codec() {
        return (channel.MethodCodec) ((j0_2) ((PlatformHandler) owner).secondary).u;
    }

    @Override
    public void reply(Object result) {
        ((bridge.BinaryReply) reply).reply(codec().encodeSuccessEnvelope(result));
    }

    @Override
    public void replyError(String code, String message, Object details) {
        ((bridge.BinaryReply) reply).reply(codec().encodeErrorEnvelope(code, message, details));
    }

    @Override
    public void replyNotImplemented() {
        ((bridge.BinaryReply) reply).reply(null);
    }
}
