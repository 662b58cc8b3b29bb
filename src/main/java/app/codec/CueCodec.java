/* Encodes a cue list with its duration into bytes (duration, count, each cue's text) and decodes them back. */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The bytes hold a long duration, an int count, then one modified-UTF-8 string per cue. decode
 * returns a Long followed by Strings, so cues come back only as their String.valueOf text.
 */
public final class CueCodec {
    public static byte[] encode(long durationUs, List<?> cues) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeLong(durationUs);
            out.writeInt(cues.size());
            for (Object cue : cues) {
                out.writeUTF(String.valueOf(cue));
            }
        } catch (IOException e) {
            // A cue whose text encodes to more than 65535 bytes makes writeUTF fail, and that
            // failure surfaces here as IllegalStateException.
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    // The duration first, then the cues' texts.
    public static List<Object> decode(byte[] data) {
        List<Object> decoded = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            decoded.add(in.readLong());
            // A zero or negative count reads no cues. Truncated data ends in an EOFException,
            // which is rethrown as IllegalArgumentException.
            for (int count = in.readInt(); count > 0; count--) {
                decoded.add(in.readUTF());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return decoded;
    }
}
