/* Stand-in for the media library's caption parser: hands the unread SEI payload and its time to every output. */
package captions;

import java.util.Arrays;
import java.util.List;
import java.util.function.ObjLongConsumer;

import parsing.ParsableBytes;

public final class CaptionUtil {
    public static void consume(long presentationTimeUs, ParsableBytes buffer, List<ObjLongConsumer<byte[]>> outputs) {
        byte[] payload = Arrays.copyOfRange(buffer.data, buffer.position, buffer.data.length);
        buffer.position = buffer.data.length;
        for (ObjLongConsumer<byte[]> output : outputs) {
            output.accept(payload, presentationTimeUs);
        }
    }
}
