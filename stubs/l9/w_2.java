/* Stand-in for the Kotlin runtime's hash map. */
package l9;

import java.util.HashMap;

public class w_2 extends HashMap<String, Integer> {
    public w_2(int initialCapacity) {
        super(initialCapacity);
    }
}
