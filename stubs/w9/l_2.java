/* Stand-in for the Flutter embedding's message codec: a encodes a value, b decodes one. */
package w9;

import java.nio.ByteBuffer;

public interface l_2 {
    ByteBuffer a(Object message);

    Object b(ByteBuffer message);
}
