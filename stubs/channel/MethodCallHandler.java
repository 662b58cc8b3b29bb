/* Stand-in for the Flutter embedding's method-call handler. */
package channel;

import calls.ChannelCall;

public interface MethodCallHandler {
    void onMethodCall(ChannelResult result, ChannelCall call);
}
