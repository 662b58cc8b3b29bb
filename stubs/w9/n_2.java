/* Stand-in for the Flutter embedding's method-call handler. */
package w9;

import calls.ChannelCall;

public interface n_2 {
    void a(v9.j_2 result, ChannelCall call);
}
