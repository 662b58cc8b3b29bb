/* Stand-in for a Kotlin state holder factory: c holds a value in an AtomicReference. */
package yb;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
    public static Object c(Object value) {
        return new AtomicReference(value);
    }
}
