/*
 * A continuation step whose context comes from the caller; l hands the result to v_2.r and returns
 * it unchanged.
 */
package qa;

import pa.g_2;

import t.v_2;

public final class SuspendBlockWithContext extends ra.c_2 {
    public SuspendBlockWithContext(pa.c_2 completion, g_2 context) {
        super(completion, context);
    }

    @Override
    public final Object l(Object result) {
        v_2.r(result);
        return result;
    }
}
