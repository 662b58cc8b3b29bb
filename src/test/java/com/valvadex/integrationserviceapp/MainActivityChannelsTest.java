package com.valvadex.integrationserviceapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityChannelsTest {
    private final List<ByteBuffer> replies = new ArrayList<>();

    private List send(MainActivity activity, String channel, String method, Object args) throws Exception {
        replies.clear();
        activity.messenger.send(channel, w9.s_2.b.encodeMethodCall(new w9.m(method, args)), replies::add);
        return replies.isEmpty() || replies.get(0) == null ? null : w9.s_2.b.decodeEnvelope(replies.get(0));
    }

    @Test
    public void appChannelsAnswerFromTheStart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(List.of(false), send(activity, activity.appUpdateChannel, "canRequestPackageInstalls", null));
        assertNull(send(activity, activity.appUpdateChannel, "unknown", null));
        assertEquals(1, replies.size());

        Map saved = (Map) send(activity, activity.fileSaverChannel, "saveToDownloads",
                Map.of("fileName", "a/b.txt", "mimeType", "text/plain", "bytes", new byte[] {1})).get(0);
        assertEquals("a_b.txt", saved.get("name"));
        assertTrue(((String) saved.get("uri")).startsWith("content://"));
        List failed = send(activity, activity.fileSaverChannel, "saveToDownloads", Map.of("fileName", "c", "mimeType", "text/plain"));
        assertEquals("SAVE_FAILED", failed.get(0));

        assertNull(send(activity, activity.filePickerChannel, "pickFile", null));
        assertTrue(replies.isEmpty());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals(activity.pickerRequestCode, picker.requestCode);
        Uri picked = Uri.parse("content://docs/files/photo.jpg");
        activity.onActivityResult(activity.pickerRequestCode, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(List.of(Map.of("name", "photo.jpg", "uri", picked.toString())), w9.s_2.b.decodeEnvelope(replies.get(0)));
    }
}
