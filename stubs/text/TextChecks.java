/* Stand-in for the Kotlin runtime's blank check, through kotlin-stdlib. */
package text;

public final class TextChecks {
    public static boolean isBlankText(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
