/* Stand-in for the Kotlin runtime's continuation base: a step that resumes its completion with l's result. */
package ra;

import pa.c_2;

public abstract class a_2 implements c_2 {
    public final c_2 completion;

    public a_2(c_2 completion) {
        this.completion = completion;
    }

    public abstract Object l(Object result);
}
