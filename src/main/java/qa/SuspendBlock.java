/*
 * A continuation step that always reports the h_2.r context; its l hands the result to v_2.r, then
 * returns it unchanged.
 */
package qa;

import pa.g_2;
import pa.h_2;

import t.v_2;

public final class SuspendBlock extends ra.a_2 {
    @Override
    public final g_2 getContext() {
        return h_2.r;
    }

    public SuspendBlock(pa.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        v_2.r(result);
        return result;
    }
}
