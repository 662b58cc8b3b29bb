package com.valvadex.integrationserviceapp;

import static app.channels.PlatformHandlerTest.send;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelsTest {
    @Test
    public void appChannelsAnswerFromTheStart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        n9.b_2 messenger = activity.messenger;
        w9.s_2 codec = w9.s_2.b;
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        assertEquals(List.of(false), send(messenger, activity.appUpdateChannel, codec, "canRequestPackageInstalls", null));
        assertNull(send(messenger, activity.appUpdateChannel, codec, "unknown", null));
        Map saved = (Map) send(messenger, activity.fileSaverChannel, codec, "save",
                Map.of("fileName", "a/b.txt", "mimeType", "text/plain", "bytes", new byte[] {1})).get(0);
        assertEquals("a_b.txt", saved.get("name"));
        assertTrue(((String) saved.get("uri")).startsWith("content://"));
        assertEquals("SAVE_FAILED", send(messenger, activity.fileSaverChannel, codec, "save", Map.of("fileName", "c")).get(0));

        List<ByteBuffer> replies = new ArrayList<>();
        messenger.send(activity.filePickerChannel, codec.encodeMethodCall(new w9.m("pick", null)), replies::add);
        assertTrue(replies.isEmpty());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://docs/files/photo.jpg");
        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(Map.of("name", "photo.jpg", "uri", picked.toString())), codec.decodeEnvelope(replies.get(0)));
    }
}
