/* Stand-in for the Flutter standard method codec: a small binary codec for null, booleans, ints,
 * longs, doubles, strings, byte arrays, lists and maps; as a message codec it encodes one value. */
package channel;

import calls.ChannelCall;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandardMethodCodec implements MethodCodec, MessageCodec {
    public static final StandardMethodCodec INSTANCE = new StandardMethodCodec();

    // An envelope starts with a tag byte (0 success, 1 error); a message or call has none (tag < 0).
    private static ByteBuffer encode(int tag, Object... values) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            if (tag >= 0) {
                out.write(tag);
            }
            for (Object value : values) {
                write(out, value);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ByteBuffer.wrap(bytes.toByteArray());
    }

    /**
     * Sizes are fixed four-byte big-endian ints with no padding, and typed arrays are absent,
     * while Flutter's codec uses variable-length sizes, native byte order and padding before
     * doubles.
     */
    private static void write(DataOutputStream out, Object value) throws IOException {
        if (value == null) {
            out.write(0);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.write(4);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.write(6);
            out.writeDouble((Double) value);
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] data = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            out.writeInt(data.length);
            out.write(data);
        } else if (value instanceof List) {
            out.write(12);
            out.writeInt(((List) value).size());
            for (Object item : (List) value) {
                write(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            out.writeInt(((Map) value).size());
            for (Object item : ((Map) value).entrySet()) {
                write(out, ((Map.Entry) item).getKey());
                write(out, ((Map.Entry) item).getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    private static Object read(ByteBuffer in) {
        byte type = in.get();
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                return type == 1;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                return in.getDouble();
            case 7:
            case 8:
                byte[] data = new byte[in.getInt()];
                in.get(data);
                return type == 7 ? new String(data, StandardCharsets.UTF_8) : data;
            case 12: {
                int size = in.getInt();
                List list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(read(in));
                }
                return list;
            }
            case 13: {
                int size = in.getInt();
                Map map = new HashMap();
                for (int i = 0; i < size; i++) {
                    map.put(read(in), read(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    @Override
    public ByteBuffer encodeMessage(Object message) {
        // Null still gives a one-byte buffer here, while Flutter's encodeMessage returns null.
        return encode(-1, message);
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        return message == null ? null : read(message);
    }

    @Override
    public ChannelCall decodeMethodCall(ByteBuffer call) {
        // A non-string name fails with ClassCastException and trailing bytes are ignored, while
        // Flutter's codec throws IllegalArgumentException for both.
        Object method = read(call);
        return new ChannelCall((String) method, read(call));
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String message, String stackTrace) {
        return encode(1, "error", message, null, stackTrace);
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelCall call) {
        return encode(-1, call.methodName, call.arguments);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(0, result);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(1, code, message, details);
    }

    @Override
    public List decodeEnvelope(ByteBuffer envelope) {
        // The tag is skipped unchecked and every value comes back in a list, while Flutter's codec
        // returns the success value and throws on an error or unknown tag.
        envelope.get();
        List list = new ArrayList();
        while (envelope.hasRemaining()) {
            list.add(read(envelope));
        }
        return list;
    }
}
