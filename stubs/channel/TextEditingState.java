/* Stand-in for the Flutter embedding's text-editing state: fields maps field names to values. */
package channel;

import java.util.HashMap;
import java.util.Map;

public final class TextEditingState {
    public static final TextEditingState EMPTY = new TextEditingState(new HashMap());
    public final Map fields;

    public TextEditingState(Map fields) {
        this.fields = fields;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextEditingState && fields.equals(((TextEditingState) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
