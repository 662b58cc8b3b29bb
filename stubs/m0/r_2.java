/* Stand-in for small Kotlin helpers: a maps a Brightness name to 1 (light) or 2 (dark), r puts two
 * ints in a map. */
package m0;

import java.util.HashMap;

public final class r_2 {
    public static int a(String name) {
        if (name.equals("Brightness.light")) {
            return 1;
        }
        if (name.equals("Brightness.dark")) {
            return 2;
        }
        throw new IllegalArgumentException("No such Brightness: " + name);
    }

    public static void r(int first, HashMap map, String firstKey, int second, String secondKey) {
        map.put(firstKey, first);
        map.put(secondKey, second);
    }
}
