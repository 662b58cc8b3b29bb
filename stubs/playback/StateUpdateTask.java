/* Stand-in for the media player's state update: hands the new state to the holder's listener. */
package playback;

import runtime.StateHolder;

public class StateUpdateTask implements Runnable {
    public final StateHolder holder;
    public final Object state;
    public final int kind;

    public StateUpdateTask(StateHolder holder, Object state, int kind) {
        this.holder = holder;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        holder.listener.accept(state);
    }
}
