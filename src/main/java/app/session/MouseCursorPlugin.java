/* The mouse cursor plugin: r the view whose pointer icon it sets; t the cursor name to system icon
 * table, shared and built once on first use. */
package app.session;

import java.util.HashMap;

public class MouseCursorPlugin {
    public static HashMap<String, Integer> t;
    public Object r;
}
