/* Stand-in for the Kotlin runtime's mapOf: an insertion-ordered map of the pairs. */
package support;

import java.util.LinkedHashMap;
import java.util.Map;

import pairs.ValuePair;

public final class MapFactory {
    public static Map mapOfPairs(ValuePair... pairs) {
        Map map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
