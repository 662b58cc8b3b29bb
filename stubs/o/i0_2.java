/* Stand-in for the camera host: lazily read maps c and d_2, capability e (a j0.h2) and session config f (a j0.i2_2). */
package o;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class i0_2 {
    public final Lazy<?> c;
    public final Lazy<?> d_2;
    public final Lazy<?> e;
    public final Lazy<?> f;

    public i0_2(Function0<?> c, Function0<?> d_2, Function0<?> e, Function0<?> f) {
        this.c = LazyKt.lazy(c);
        this.d_2 = LazyKt.lazy(d_2);
        this.e = LazyKt.lazy(e);
        this.f = LazyKt.lazy(f);
    }
}
