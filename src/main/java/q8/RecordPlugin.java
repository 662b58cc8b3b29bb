/*
 * Connects a Flutter recording plugin to engine and activity lifecycles. Attaching to the engine
 * creates one ActivityHandler handler, an event channel built around it, and a method channel named
 * "com.llfbandit.record/messages" that forwards calls to the event channel. Activity attach and
 * detach set and clear the handler's activity and register or unregister it with the binding.
 * Engine detach unhooks the method channel, then releases every recorder the event channel holds.
 */
package q8;

import a1.j0_2;

import embedding.ActivityAware;
import embedding.ActivityPluginBinding;
import embedding.FlutterPlugin;
import embedding.HostActivityBinding;
import embedding.PluginBinding;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import recorder.ActivityHandler;

public final class RecordPlugin implements FlutterPlugin, ActivityAware {
    public j0_2 methodChannel;
    public j0_2 eventChannel;
    public ActivityHandler activityHandler;

    public ActivityPluginBinding activityBinding;

    @Override
    public final void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        this.activityBinding = activityPluginBinding;

        // activityHandler exists only after onAttachedToEngine; if the activity arrives first, the
        // binding is only stored and nothing is registered.
        if (activityHandler != null) {
            HostActivityBinding binding = (HostActivityBinding) activityPluginBinding;
            activityHandler.s = binding.r_3;
            binding.c(activityHandler);
        }
    }

    @Override
    public final void onAttachedToEngine(PluginBinding flutterPluginBinding) {
        activityHandler = new ActivityHandler();

        eventChannel = new j0_2(activityHandler,
                flutterPluginBinding.c,
                flutterPluginBinding.a);

        methodChannel = new j0_2(flutterPluginBinding.c, "com.llfbandit.record/messages");
        methodChannel.setMethodCallHandler(eventChannel);
    }

    @Override
    public final void onDetachedFromActivity() {
        if (activityHandler != null) {
            activityHandler.s = null;

            if (activityBinding != null) {
                ((HashSet) ((HostActivityBinding) activityBinding).t).remove(activityHandler);
            }
        }
        // Cleared even when no handler exists, so a later attach starts from a fresh binding.
        activityBinding = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public final void onDetachedFromEngine(PluginBinding binding) {
        // Disconnect the method channel and release every recorder
        if (methodChannel != null) methodChannel.setMethodCallHandler(null);
        methodChannel = null;

        if (eventChannel != null) {
            // The event channel's v map pairs String keys with d recorders; each one is passed to
            // l with a null third argument before the map is emptied.
            ConcurrentHashMap recorders = (ConcurrentHashMap) eventChannel.v;
            for (Object item : recorders.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                eventChannel.l((d) entry.getValue(), (String) entry.getKey(), null);
            }
            // Cleared after the loop rather than during it, so the iteration sees every entry.
            recorders.clear();
        }
        eventChannel = null;
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // Detaching first removes the handler from the old binding before it is registered with
        // the new one.
        onDetachedFromActivity();
        onAttachedToActivity(binding);
    }
}
