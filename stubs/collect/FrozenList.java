/* Stand-in for the media library's immutable list; builder collects the items. */
package collect;

import java.util.AbstractList;

public abstract class FrozenList extends AbstractList<Object> {
    public static FrozenListBuilder builder() {
        return new FrozenListBuilder();
    }
}
