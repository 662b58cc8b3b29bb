/* Stand-in for the Flutter embedding's text-editing state: a maps field names to values; b is empty. */
package u2;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public static final b_2 b = new b_2(new HashMap());
    public final Map a;

    public b_2(Map a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && a.equals(((b_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
