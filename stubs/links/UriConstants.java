/* Stand-in for the library's URI constants. */
package links;

import android.net.Uri;

public final class UriConstants {
    public static final Uri DEFAULT_URI = Uri.EMPTY;
}
