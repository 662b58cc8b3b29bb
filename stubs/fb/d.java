/* Stand-in for a state holder: a its list; value its state, swapped atomically through b. */
package fb;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class d {
    public static final AtomicReferenceFieldUpdater<d, Object> b =
            AtomicReferenceFieldUpdater.newUpdater(d.class, Object.class, "value");

    public final ArrayList a = new ArrayList();
    public volatile Object value;
}
