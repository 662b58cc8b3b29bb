/*
 * Robolectric tests that pin down PlatformHandler, whose behaviour is chosen by its constructor
 * arguments (usually an int variant) and whose primary and secondary fields hold each variant's
 * state. Each test builds one variant and checks it through static parsing helpers, instance
 * methods or a real BinaryMessenger round trip. The send helper encodes a method call with the
 * given codec, sends it and decodes the first reply. Tests that use send therefore need the
 * messenger to answer before send returns.
 */
package app.channels;

import static app.channels.PlatformHandler.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a1.j0_2;
import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.media.*;
import android.os.*;
import android.util.*;
import app.runtime.*;
import bridge.*;
import calls.ChannelCall;
import channel.*;
import com.bumptech.glide.k_2;
import com.valvadex.integrationserviceapp.MainActivity;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function0;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import recorder.RecordConfig;
import recorder.ScoMonitor;

@RunWith(RobolectricTestRunner.class)
public class PlatformHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The reply callback adds to a local list that is read straight after send returns. A null
     * reply gives null instead of a decoded envelope, and no reply at all would make get(0) throw.
     */
    public static List send(BinaryMessenger messenger, String channel, MethodCodec codec, String method, Object args) throws Exception {
        List<ByteBuffer> replies = new ArrayList<>();
        messenger.send(channel, codec.encodeMethodCall(new ChannelCall(method, args)), replies::add);
        return replies.get(0) == null ? null : codec.decodeEnvelope(replies.get(0));
    }

    @Test
    public void dispatch() throws Exception {
        BinaryMessenger messenger = Robolectric.buildActivity(MainActivity.class).setup().get().messenger;
        String platform = "flutter/platform";
        // Variant 19 exposes its channel as primary, and the messages sent to flutter/platform
        // below reach the handler set on it.
        j0_2 channel = (j0_2) new PlatformHandler(messenger, 19).primary;
        channel.setMethodCallHandler((result, call) -> result.reply(parseOrientations(null, (JSONArray) call.arguments)));
        // portraitUp parses to 1, and the JSON codec decodes the success envelope as a one-element
        // list.
        assertEquals(List.of(1), send(messenger, platform, JsonMethodCodec.INSTANCE, "m", new JSONArray(List.of("DeviceOrientation.portraitUp"))));
        channel.setMethodCallHandler((result, call) -> {
            throw new IllegalStateException("boom");
        });
        // A handler that throws produces an error envelope: code error, the exception message,
        // null, then the stack trace text.
        String error = send(messenger, platform, JsonMethodCodec.INSTANCE, "m", null).toString();
        assertTrue(error.startsWith("[error, boom, null, java.lang.IllegalStateException: boom\n\tat "));

        // Variant 28 wraps a message handler; when that handler throws, the sender still gets
        // exactly one reply, and that reply is null.
        IncomingMessageHandler failing = (message, reply) -> { throw new IllegalStateException(); };
        messenger.setMessageHandler("basic", new PlatformHandler(28, new j0_2(messenger, "basic"), failing));
        List<ByteBuffer> replies = new ArrayList<>();
        messenger.send("basic", StandardMethodCodec.INSTANCE.encodeMessage("ping"), replies::add);
        assertEquals(Collections.singletonList(null), replies);
    }

    @Test
    public void systemChrome() throws Exception {
        // An empty list parses to -1, landscapeLeft together with portraitUp gives 0, and an
        // unknown name throws NoSuchFieldException.
        assertEquals(-1, parseOrientations(null, new JSONArray()));
        assertEquals(0, parseOrientations(null, new JSONArray("['DeviceOrientation.landscapeLeft','DeviceOrientation.portraitUp']")));
        assertThrows(NoSuchFieldException.class, () -> parseOrientations(null, new JSONArray("['up']")));
        // Overlays map one to one and keep the order they arrive in.
        assertEquals(List.of(SystemUiOverlay.BOTTOM_OVERLAYS, SystemUiOverlay.TOP_OVERLAYS),
                parseSystemUiOverlays(null, new JSONArray("['SystemUiOverlay.bottom','SystemUiOverlay.top']")));
        assertEquals(3, parseSystemUiMode(null, "SystemUiMode.immersiveSticky"));
        // Brightness.dark maps to 2, while absent keys stay at their defaults:
        // navigationBarIconBrightness 0 and navigationBarColor null.
        SystemChromeStyle style = parseSystemChromeStyle(null, new JSONObject("{statusBarColor: 5, statusBarIconBrightness: 'Brightness.dark'}"));
        assertEquals(List.of(5, 2, 0), List.of(style.statusBarColor, style.statusBarIconBrightness, style.navigationBarIconBrightness));
        assertNull(style.navigationBarColor);
    }

    @Test
    public void textEditing() {
        assertEquals(Map.of("text", "hi", "selectionBase", 1, "selectionExtent", 2, "composingBase", -1, "composingExtent", -1),
                createEditingStateMap("hi", 1, 2, -1, -1));
        TextEditingState state = new TextEditingState(Map.of("text", "a", "selection", 1, "composing", 2));
        // retainFields keeps only the listed keys, so selection is dropped.
        assertEquals(Map.of("text", "a", "composing", 2), retainFields(state, List.of("text", "composing")).fields);

        // Variant 12 keeps a HashMap of field-name lists in primary and the last accepted state in
        // secondary.
        PlatformHandler editing = new PlatformHandler(12);
        HashMap fields = (HashMap) editing.primary;
        fields.put(null, List.of("text"));
        TextEditingState accepted = new TextEditingState(Map.of("selection", 2));
        // With the null key listing text, a state without text is accepted and stored, while the
        // full state throws NullPointerException.
        updateEditingState(editing, accepted);
        assertSame(accepted, editing.secondary);
        assertThrows(NullPointerException.class, () -> updateEditingState(editing, state));
        fields.clear();
        fields.put("field", List.of());
        // With only an empty field list registered, the empty state is not stored, so secondary
        // still holds the earlier accepted state.
        updateEditingState(editing, TextEditingState.EMPTY);
        assertSame(accepted, editing.secondary);
    }

    @Test
    public void keyboardState() throws Exception {
        BinaryMessenger messenger = new BinaryMessenger();
        r0.a_2 handler = new r0.a_2(0, null);
        // Before a keyboard manager is set on the r0.a_2 handler, any method answers a success
        // envelope holding an empty map.
        new j0_2(messenger, "k").setMethodCallHandler(new PlatformHandler(handler));
        assertEquals(List.of(Map.of()), send(messenger, "k", StandardMethodCodec.INSTANCE, "any", null));
        a1.i0_2 manager = new a1.i0_2();
        l9.s_2 keys = new l9.s_2();
        // Once the manager is attached, getKeyboardState must return this 4 to 5 entry.
        keys.s.put(4L, 5L);
        manager.s = new l9.u_2[] {keys};
        handler.s = manager;
        assertEquals(List.of(Map.of(4L, 5L)), send(messenger, "k", StandardMethodCodec.INSTANCE, "getKeyboardState", null));
        // Methods other than getKeyboardState then get a null reply.
        assertNull(send(messenger, "k", StandardMethodCodec.INSTANCE, "other", null));
    }

    @Test
    public void settings() {
        // Variant 23 takes a settings queue and a config; reply removes the queue head only when
        // it equals that config.
        t5.i_2 settings = new t5.i_2();
        Queue queue = (Queue) settings.s;
        SettingsConfig first = new SettingsConfig(1);
        queue.add(first);
        // SettingsConfig(2) differs from the head SettingsConfig(1), so the queue keeps first.
        new PlatformHandler(23, settings, new SettingsConfig(2)).reply(null);
        assertEquals(first, queue.peek());
        new PlatformHandler(23, settings, first).reply(null);
        assertTrue(queue.isEmpty());
    }

    @Test
    public void createRenderers() {
        // Variant 11 is a renderer factory: seven renderers in a fixed order, two of them e3.b_2.
        PlatformHandler factory = new PlatformHandler(context, 11);
        u2.w_2 out = new u2.w_2() { };
        u2.a_2[] renderers = factory.createRenderers(new Handler(Looper.getMainLooper()), out, out, out, out);
        assertArrayEquals(new Class[] {q3.k_2.class, AudioRenderer.class, m3.e_2.class, e3.b_2.class, e3.b_2.class, r3.a_2.class, c3.h_2.class},
                Arrays.stream(renderers).map(Object::getClass).toArray());
        // The first renderer's builder shares the factory's secondary. The audio renderer's sink
        // gets no processors, an offload handler of variant 26 and the shared track provider.
        assertSame(factory.secondary, ((q3.k_2) renderers[0]).builder.c);
        AudioSinkBuilder sink = ((AudioRenderer) renderers[1]).sink.settings;
        assertEquals(0, ((o2.l_2[]) sink.c.s).length);
        assertEquals(26, sink.g.variant);
        assertSame(AudioTrackProvider.INSTANCE, sink.e);
        // A null handler makes createRenderers throw NullPointerException.
        assertThrows(NullPointerException.class, () -> factory.createRenderers(null, null, out, out, out));
    }

    /**
     * Sets the MIME type in n, the sample rate in G and the channel count in F, leaving every
     * other field at its default.
     */
    private static n2.p_2 format(String mime, int rate, int channels) {
        n2.p_2 format = new n2.p_2();
        format.n = mime;
        format.G = rate;
        format.F = channels;
        return format;
    }

    @Test
    public void chooseOffloadMode() {
        PlatformHandler offload = new PlatformHandler(context, 26);
        AudioAttributes attributes = new AudioAttributes.Builder().build();
        n2.e_2 attrs = new n2.e_2(attributes);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        // At SDK 29 even an opus format gets the mode w2.d.d.
        assertSame(w2.d.d, offload.chooseOffloadMode(attrs, format("audio/opus", 8000, 2)));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        // At SDK 35, a missing rate, an unknown MIME type, three channels or a rate with no
        // registered offload support each still give w2.d.d.
        for (n2.p_2 format : List.of(format("audio/mpeg", -1, 2), format("x", 8000, 2), format("audio/mpeg", 8000, 3), format("audio/mpeg", 1, 2))) {
            assertSame(w2.d.d, offload.chooseOffloadMode(attrs, format));
        }
        // Registering gapless offload for 8000 Hz stereo MP3 lets the mp3 format below report
        // supported, gapless and variable rate, once secondary, which starts FALSE, is set true.
        ShadowAudioSystem.setOffloadPlaybackSupport(new AudioFormat.Builder().setSampleRate(8000).setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                .setEncoding(AudioFormat.ENCODING_MP3).build(), attributes, AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED);
        assertSame(Boolean.FALSE, offload.secondary);
        offload.secondary = true;
        n2.p_2 mp3 = format("audio/mpeg", 8000, 2);
        w2.d mode = offload.chooseOffloadMode(attrs, mp3);
        assertTrue(mode.supported && mode.gapless && mode.variableRate);
        // Variant 26 built with a null context reports variableRate false for the same format.
        assertFalse(new PlatformHandler((Context) null, 26).chooseOffloadMode(attrs, mp3).variableRate);
    }

    @Test
    public void imageLibraryListener() {
        // The receiver t6.g_2.v is static, so it is cleared first. The first k() creates it with
        // the context; the second reuses it, and both k_2 instances end up in its set u.
        t6.g_2.v = null;
        k_2 one = new k_2() { };
        k_2 two = new k_2() { };
        new PlatformHandler(context, one).k();
        t6.g_2 receiver = t6.g_2.v;
        new PlatformHandler(context, two).k();
        assertSame(receiver, t6.g_2.v);
        assertSame(context, receiver.context);
        assertEquals(Set.of(one, two), receiver.u);
    }

    @Test
    public void surfaceNode() {
        // Variant 5 logs under SurfaceProcessorNode, naming the target that comes from t0.o_2.
        // Variant 1 logs under DualSurfaceProcessorNode, and a CancellationException is still
        // logged.
        new PlatformHandler(5, null, new t0.o_2(4)).o(new RuntimeException("x"));
        new PlatformHandler(1, null, new t0.o_2(2)).o(new CancellationException());
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("SurfaceProcessorNode").get(0);
        assertEquals("Downstream node failed to provide Surface. Target: IMAGE_CAPTURE x", logged.msg + " " + logged.throwable.getMessage());
        assertEquals("Downstream VideoCapture failed to provide Surface.", ShadowLog.getLogsForTag("DualSurfaceProcessorNode").get(0).msg);

        j0_2 holder = new j0_2((Context) null);
        holder.s = new t0.f_2();
        t0.p_2 output = new t0.p_2();
        // Variant 5's s hands the output to the holder's task, while variant 1 closes the output
        // when u0.d.x is already true.
        new PlatformHandler(5, holder, null).s(output);
        assertSame(output, ((t0.f_2) holder.s).task.b);
        d1.j_2 dual = new d1.j_2();
        dual.s = new u0.d();
        ((u0.d) dual.s).x.set(true);
        new PlatformHandler(1, dual, null).s(output);
        assertTrue(output.closed);
    }

    @Test
    public void registry() {
        // Variant 16 keeps one list per key and records the keys in primary in the order they were
        // first requested.
        PlatformHandler registry = new PlatformHandler(16);
        List b = registry.getOrCreateList("b");
        b.add(new v6.c_2(Object.class, String.class));
        b.add(new v6.c_2(Integer.class, String.class));
        registry.getOrCreateList("a").add(new v6.c_2(Number.class, StringBuilder.class));
        assertSame(b, registry.getOrCreateList("b"));
        assertEquals(List.of("b", "a"), registry.primary);
        // Both b entries accept Integer to CharSequence, yet String appears once, so matches are
        // deduplicated and ordered by key: b, then a.
        assertEquals(List.of(String.class, StringBuilder.class), registry.findMatchingTypes(Integer.class, CharSequence.class));
    }

    @Test
    public void audioRouting() {
        int[] calls = {0};
        Function0<Object> callback = () -> ++calls[0];
        PlatformHandler routing = new PlatformHandler(context, 1);
        RecordConfig config = new RecordConfig();
        // Three starts follow: one with the default config, one with k set and a built-in mic, and
        // one with no device. Exactly two of them run the callback.
        routing.startAudioRouting(config, callback);
        config.k = true;
        config.e = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BUILTIN_MIC).build();
        routing.startAudioRouting(config, callback);
        config.e = null;
        routing.startAudioRouting(config, callback);
        assertEquals(2, calls[0]);
        // After those starts, secondary holds a ScoMonitor. One more start runs the callback
        // again, and adding an input device of type 7 triggers it once more.
        ScoMonitor monitor = (ScoMonitor) routing.secondary;
        routing.startAudioRouting(config, callback);
        assertEquals(3, calls[0]);
        shadowOf(monitor.c).addInputDevice(AudioDeviceInfoBuilder.newBuilder().setType(7).build(), true);
        assertEquals(4, calls[0]);
        // Stopping twice is allowed and leaves no broadcast receiver registered.
        routing.stopAudioDeviceMonitor();
        routing.stopAudioDeviceMonitor();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void sessionFanOut() {
        fb.d callbacks = new fb.d();
        // Variant 1 with fb.d fans each session event out to every registered StateCallback in
        // registration order, and onConfigured receives the handler's primary as the session.
        PlatformHandler session = new PlatformHandler(1, callbacks, new t.v1_2());
        List<String> events = new ArrayList<>();
        for (String name : List.of("a", "b")) {
            callbacks.a.add(new CameraCaptureSession.StateCallback() {
                public void onConfigured(CameraCaptureSession s) { events.add(name + (s == session.primary)); }
                public void onConfigureFailed(CameraCaptureSession s) { events.add(name + "F"); }
                public void onClosed(CameraCaptureSession s) { events.add(name + "C"); }
            });
        }
        session.dispatchConfigured("0");
        session.dispatchConfigureFailed("0");
        session.dispatchClosed("0");
        assertEquals(List.of("atrue", "btrue", "aF", "bF", "aC", "bC"), events);
    }

    @Test
    public void flags() {
        SparseBooleanArray set = new SparseBooleanArray();
        set.put(5, true);
        set.put(2, false);
        SparseArray entries = new SparseArray();
        entries.put(5, new v2.a_2());
        entries.put(2, new v2.a_2());
        entries.put(9, new v2.a_2());
        // n2.n_2 wraps the flag set. The handler keeps only entries whose key is in the set,
        // whether true or false, sorted by key, so key 9 is dropped.
        PlatformHandler flags = new PlatformHandler(new n2.n_2(set), entries);
        SparseArray kept = (SparseArray) flags.secondary;
        assertEquals(List.of(2, 2, 5, entries.get(2), entries.get(5)), List.of(kept.size(), kept.keyAt(0), kept.keyAt(1), kept.valueAt(0), kept.valueAt(1)));
        // isFlagSet reads the flag's value, not just its presence.
        assertTrue(flags.isFlagSet(5) && !flags.isFlagSet(2));
        set.put(7, true);
        // A set key with no matching entry makes construction throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new PlatformHandler(new n2.n_2(set), entries));
    }
}
