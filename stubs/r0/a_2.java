/* Stand-in for the Flutter embedding's channel handlers (code, owner s): the system channels' handlers
 * reply not-implemented; code 8 runs its Function0 callback as an audio-device listener. */
package r0;

import kotlin.jvm.functions.Function0;

public class a_2 implements channel.MethodCallHandler, Runnable {
    public final int code;
    public Object s;

    public a_2(int code, Object s) {
        this.code = code;
        this.s = s;
    }

    @Override
    public void onMethodCall(channel.ChannelResult result, calls.ChannelCall call) {
        result.replyNotImplemented();
    }

    @Override
    public void run() {
        ((Function0) s).invoke();
    }
}
