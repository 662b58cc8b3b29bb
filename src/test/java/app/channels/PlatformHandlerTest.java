package app.channels;

import static app.channels.PlatformHandler.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import a1.j0_2;

import com.valvadex.integrationserviceapp.MainActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformHandlerTest {
    private static List send(n9.b_2 messenger, String channel, w9.o_2 codec, String method, Object args) throws Exception {
        List<ByteBuffer> replies = new ArrayList<>();
        messenger.send(channel, codec.encodeMethodCall(new w9.m(method, args)), replies::add);
        return replies.get(0) == null ? null : codec.decodeEnvelope(replies.get(0));
    }

    @Test
    public void dispatch() throws Exception {
        n9.b_2 messenger = Robolectric.buildActivity(MainActivity.class).setup().get().messenger;
        String method = "SystemChrome.setPreferredOrientations";
        assertNull(send(messenger, "flutter/platform", w9.k_2.a, method, null));
        j0_2 platform = (j0_2) new PlatformHandler(messenger, 19).primary;
        platform.H((result, call) -> result.d(parseOrientations(null, (JSONArray) call.b)));
        assertEquals(List.of(1), send(messenger, "flutter/platform", w9.k_2.a, method, new JSONArray(List.of("DeviceOrientation.portraitUp"))));
        platform.H((result, call) -> {
            throw new IllegalStateException("boom");
        });
        List error = send(messenger, "flutter/platform", w9.k_2.a, method, null);
        assertEquals(List.of("error", "boom"), error.subList(0, 2));
        assertTrue(((String) error.get(3)).contains("IllegalStateException: boom"));

        w9.b_2 failing = (message, reply) -> {
            throw new IllegalStateException();
        };
        messenger.setMessageHandler("basic", new PlatformHandler(28, new j0_2(messenger, "basic"), failing));
        List<ByteBuffer> replies = new ArrayList<>();
        messenger.send("basic", w9.s_2.b.a("ping"), replies::add);
        assertEquals(1, replies.size());
        assertNull(replies.get(0));
    }

    @Test
    public void systemChrome() throws Exception {
        assertEquals(-1, parseOrientations(null, new JSONArray()));
        assertEquals(0, parseOrientations(null, new JSONArray("['DeviceOrientation.landscapeLeft','DeviceOrientation.portraitUp']")));
        assertEquals(1, parseOrientations(null, new JSONArray("['DeviceOrientation.portraitUp','DeviceOrientation.landscapeLeft']")));
        assertThrows(NoSuchFieldException.class, () -> parseOrientations(null, new JSONArray("['up']")));
        assertEquals(List.of(v9.d.BOTTOM_OVERLAYS, v9.d.TOP_OVERLAYS),
                parseSystemUiOverlays(null, new JSONArray("['SystemUiOverlay.bottom','SystemUiOverlay.top']")));
        assertEquals(3, parseSystemUiMode(null, "SystemUiMode.immersiveSticky"));
        b9.i_2 style = parseSystemChromeStyle(null, new JSONObject("{statusBarColor: 5, statusBarIconBrightness: 'Brightness.dark'}"));
        assertEquals(Integer.valueOf(5), style.statusBarColor);
        assertEquals(2, style.statusBarIconBrightness);
        assertNull(style.navigationBarColor);
        assertEquals(0, style.navigationBarIconBrightness);
    }

    @Test
    public void textEditing() {
        assertEquals(Map.of("text", "hi", "selectionBase", 1, "selectionExtent", 2, "composingBase", -1, "composingExtent", -1),
                createEditingStateMap("hi", 1, 2, -1, -1));
        u2.b_2 state = new u2.b_2(Map.of("text", "a", "selection", 1, "composing", 2));
        assertEquals(Map.of("text", "a", "composing", 2), retainFields(state, List.of("text", "composing")).a);

        PlatformHandler editing = new PlatformHandler(12);
        u2.b_2 first = new u2.b_2(Map.of("selection", 1));
        updateEditingState(editing, first);
        assertSame(first, editing.secondary);
        ((HashMap) editing.primary).put(null, List.of("text"));
        u2.b_2 second = new u2.b_2(Map.of("selection", 2));
        updateEditingState(editing, second);
        assertSame(second, editing.secondary);
        assertThrows(NullPointerException.class, () -> updateEditingState(editing, state));
        ((HashMap) editing.primary).clear();
        ((HashMap) editing.primary).put("field", List.of());
        updateEditingState(editing, first);
        assertSame(second, editing.secondary);
    }

    @Test
    public void keyboardState() throws Exception {
        n9.b_2 messenger = new n9.b_2();
        r0.a_2 handler = new r0.a_2(0, null);
        new j0_2(messenger, "flutter/keyboard").H(new PlatformHandler(handler));
        assertEquals(List.of(Map.of()), send(messenger, "flutter/keyboard", w9.s_2.b, "anything", null));
        a1.i0_2 manager = new a1.i0_2();
        l9.s_2 keys = new l9.s_2();
        keys.s.put(4L, 5L);
        manager.s = new l9.u_2[] {keys};
        handler.s = manager;
        assertEquals(List.of(Map.of(4L, 5L)), send(messenger, "flutter/keyboard", w9.s_2.b, "getKeyboardState", null));
        assertNull(send(messenger, "flutter/keyboard", w9.s_2.b, "other", null));
    }

    @Test
    public void settings() {
        t5.i_2 settings = new t5.i_2();
        v9.l_2 first = new v9.l_2(1);
        ((Queue) settings.s).add(first);
        new PlatformHandler(23, settings, new v9.l_2(2)).i(null);
        assertEquals(List.of(first), new ArrayList((Queue) settings.s));
        new PlatformHandler(23, settings, first).i(null);
        assertTrue(((Queue) settings.s).isEmpty());
    }
}
