/* Stand-in for the media player's constants: a the nil UUID. */
package n2;

import java.util.UUID;

public final class g_2 {
    public static final UUID a = new UUID(0L, 0L);
}
