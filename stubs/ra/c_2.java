/* Stand-in for the Kotlin runtime's continuation base that carries its caller's context. */
package ra;

import pa.g_2;

public abstract class c_2 extends a_2 {
    public final g_2 context;

    public c_2(pa.c_2 completion, g_2 context) {
        super(completion);
        this.context = context;
    }

    @Override
    public g_2 getContext() {
        return context;
    }
}
