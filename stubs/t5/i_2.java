/* Stand-in for a holder s: the settings channel's queue of configs, or an audio-processor chain. */
package t5;

import java.util.concurrent.ConcurrentLinkedQueue;

public class i_2 {
    public final Object s;

    public i_2() {
        this.s = new ConcurrentLinkedQueue();
    }

    public i_2(o2.l_2[] processors) {
        this.s = processors;
    }
}
