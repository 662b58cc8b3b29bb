/* Stand-in for the media library's immutable-list builder. */
package collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public FrozenListBuilder add(Object item) {
        // Null is accepted here, while the real immutable-list builder throws.
        items.add(item);
        return this;
    }

    public ArrayFrozenList build() {
        return new ArrayFrozenList(items.toArray());
    }
}
