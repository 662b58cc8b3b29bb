/* Stand-in for the media library's SEI reader: the outputs that take (payload, time). */
package extractor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ObjLongConsumer;

public class SeiReader {
    public final List<ObjLongConsumer<byte[]>> outputs = new ArrayList<>();
}
