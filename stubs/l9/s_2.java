/* Stand-in for the Flutter embedding's key-event responder: s maps pressed keys. */
package l9;

import java.util.HashMap;

public class s_2 implements u_2 {
    public final HashMap s = new HashMap();
}
