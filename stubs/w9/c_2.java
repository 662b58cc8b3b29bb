/* Stand-in for the Flutter embedding's binary message handler. */
package w9;

import java.nio.ByteBuffer;

public interface c_2 {
    void h(ByteBuffer message, n9.f_2 reply) throws Exception;
}
