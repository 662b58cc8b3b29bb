/* Stand-in for the Flutter embedding's localization plugin: b the app context; a parses a locale tag. */
package x9;

import android.content.Context;
import java.util.Locale;

public class a_2 {
    public Context b;

    public static Locale a(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
