/* Stand-in for the Flutter JSON method codec, over Android's org.json: a call is {"method", "args"},
 * an envelope a JSON array. */
package channel;

import calls.ChannelCall;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonMethodCodec implements MethodCodec {
    public static final JsonMethodCodec INSTANCE = new JsonMethodCodec();

    private static ByteBuffer encode(Object value) {
        Object wrapped = JSONObject.wrap(value);
        String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    private static Object decode(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        try {
            Object value = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }

    @Override
    public ChannelCall decodeMethodCall(ByteBuffer call) {
        JSONObject json = (JSONObject) decode(call);
        Object args = json.opt("args");
        return new ChannelCall(json.optString("method"), args == JSONObject.NULL ? null : args);
    }

    @Override
    public ByteBuffer encodeErrorEnvelopeWithStacktrace(String message, String stackTrace) {
        // The code is fixed to "error" and the details to null here, while Flutter's version takes
        // all four parts as arguments.
        return encode(Arrays.asList("error", message, null, stackTrace));
    }

    @Override
    public ByteBuffer encodeMethodCall(ChannelCall call) {
        Map json = new HashMap();
        json.put("method", call.methodName);
        json.put("args", call.arguments);
        return encode(json);
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return encode(Arrays.asList(result));
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        return encode(Arrays.asList(code, message, details));
    }

    @Override
    public List decodeEnvelope(ByteBuffer envelope) {
        // Returns the raw list whatever its length, while Flutter's codec returns the value of a
        // one-item envelope and throws FlutterException for a three-item one.
        JSONArray json = (JSONArray) decode(envelope);
        List list = new ArrayList();
        for (int i = 0; i < json.length(); i++) {
            list.add(json.isNull(i) ? null : json.opt(i));
        }
        return list;
    }
}
