/*
 * Follows RecordPlugin through the activity and engine lifecycles. Attaching to an activity before
 * the engine only stores the binding. Engine attach registers the event channel under
 * "com.llfbandit.record/messages". Reattaching moves the activity handler to the new binding, and
 * detaching clears it. Engine detach removes every handler and stops and drops every recorder.
 */
package q8;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import app.channels.PlatformHandler;
import bridge.BinaryMessenger;
import embedding.HostActivityBinding;
import embedding.PluginBinding;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import recorder.RecordConfig;
import recorder.RecorderBackend;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RecordPluginTest {
    @Test
    public void followsTheEngineAndActivityLifecycles() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        BinaryMessenger messenger = new BinaryMessenger();
        PluginBinding engine = new PluginBinding(app, messenger);
        RecordPlugin plugin = new RecordPlugin();
        HostActivityBinding early = new HostActivityBinding(activity), binding = new HostActivityBinding(activity);

        plugin.onAttachedToActivity(early);
        assertSame(early, plugin.activityBinding);
        plugin.onAttachedToEngine(engine);
        // Neither call adds the activity handler to early, so the binding's set t stays empty.
        assertTrue(early.t.isEmpty());
        assertSame(plugin.eventChannel, ((PlatformHandler) messenger.handlers.get("com.llfbandit.record/messages")).primary);
        assertSame(plugin.activityHandler, plugin.eventChannel.t_3);

        plugin.onAttachedToActivity(early);
        plugin.onReattachedToActivityForConfigChanges(binding);
        // After reattaching, only the new binding holds the handler, and the handler's s points at
        // the activity.
        assertTrue(early.t.isEmpty());
        assertEquals(Set.of(plugin.activityHandler), binding.t);
        assertSame(activity, plugin.activityHandler.s);
        plugin.onDetachedFromActivity();
        assertTrue(binding.t.isEmpty());
        assertNull(plugin.activityHandler.s);
        assertNull(plugin.activityBinding);

        // The channel's v is its map of recorders by id. Each backend here records its id when
        // stopped.
        Map<String, d> recorders = (Map<String, d>) plugin.eventChannel.v;
        List<String> stopped = new ArrayList<>();
        for (String id : List.of("a", "b")) {
            d recorder = new d(app, null, null);
            recorder.g = new RecorderBackend() {
                public void start(RecordConfig config) { }
                public void stop() { stopped.add(id); }
            };
            recorders.put(id, recorder);
        }
        plugin.onDetachedFromEngine(engine);
        assertTrue(messenger.handlers.isEmpty());
        // Both recorders are stopped, in either order, and the map ends empty.
        assertEquals(Set.of("a", "b"), new HashSet<>(stopped));
        assertTrue(recorders.isEmpty());
    }
}
