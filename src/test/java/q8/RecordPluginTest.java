package q8;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import app.channels.PlatformHandler;
import bridge.BinaryMessenger;
import i.g0_2;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RecordPluginTest {
    @Test
    public void followsTheEngineAndActivityLifecycles() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BinaryMessenger messenger = new BinaryMessenger();
        s9.a_2 engine = new s9.a_2(app, messenger);
        RecordPlugin plugin = new RecordPlugin();
        g0_2 early = new g0_2(activity), binding = new g0_2(activity);

        plugin.onAttachedToActivity(early);
        assertSame(early, plugin.activityBinding);
        plugin.onAttachedToEngine(engine);
        assertTrue(early.t.isEmpty());
        assertSame(plugin.eventChannel, ((PlatformHandler) messenger.handlers.get("com.llfbandit.record/messages")).primary);
        assertSame(plugin.activityHandler, plugin.eventChannel.t_3);

        plugin.onAttachedToActivity(early);
        plugin.onReattachedToActivityForConfigChanges(binding);
        assertTrue(early.t.isEmpty());
        assertEquals(Set.of(plugin.activityHandler), binding.t);
        assertSame(activity, plugin.activityHandler.s);
        plugin.onDetachedFromActivity();
        assertTrue(binding.t.isEmpty());
        assertNull(plugin.activityHandler.s);
        assertNull(plugin.activityBinding);

        Map<String, d> recorders = (Map<String, d>) plugin.eventChannel.v;
        List<String> stopped = new ArrayList<>();
        for (String id : List.of("a", "b")) {
            d recorder = new d(app, null, null);
            recorder.g = new y8.b_2() {
                public void start(x8.c_2 config) { }
                public void stop() { stopped.add(id); }
            };
            recorders.put(id, recorder);
        }
        plugin.onDetachedFromEngine(engine);
        assertTrue(messenger.handlers.isEmpty());
        assertEquals(Set.of("a", "b"), new HashSet<>(stopped));
        assertTrue(recorders.isEmpty());
    }
}
