/* Stand-in for the Flutter embedding's method-call handler. */
package w9;

import calls.ChannelCall;

import channel.ChannelResult;

public interface n_2 {
    void a(ChannelResult result, ChannelCall call);
}
