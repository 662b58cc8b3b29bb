/* Stand-in for the media player's state holder: the state, its handler and the listener of state updates. */
package runtime;

import playback.ValueSink;

public class StateHolder {
    public Object state;
    public Object handler;
    public ValueSink listener;
}
