/* Stand-in for the Flutter engine's binary reply: a gets the encoded answer, or null for none. */
package n9;

import java.nio.ByteBuffer;

public interface f_2 {
    void a(ByteBuffer reply);
}
