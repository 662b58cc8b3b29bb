/* Stand-in for a list holder: a. */
package fb;

import java.util.ArrayList;

public class d {
    public final ArrayList a = new ArrayList();
}
