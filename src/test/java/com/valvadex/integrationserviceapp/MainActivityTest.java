/*
 * Exercises MainActivity under Robolectric: saving bytes to Downloads through MediaStore or, with
 * SDK_INT forced to 28, as a plain file; answering the install-permission calls; handing a
 * document-picker result to the waiting reply; and the same features reached through the
 * messenger's channels. Downloads is a content provider that a test registers for an authority: it
 * records the rows the activity writes and sends the bytes to a temp file. Replies records each
 * handler answer in order.
 */
package com.valvadex.integrationserviceapp;

import static app.channels.PlatformHandlerTest.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;

import bridge.BinaryMessenger;

import calls.ChannelCall;

import channel.ChannelResult;
import channel.StandardMethodCodec;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Records what a handler replies. */
    static final class Replies implements ChannelResult {
        /**
         * Answers are kept in call order, an error keeps only its code and not-implemented becomes
         * a string, so one assertEquals can check a whole sequence of calls.
         */
        final List<Object> replies = new ArrayList<>();

        public void reply(Object result) { replies.add(result); }

        public void replyError(String code, String message, Object details) { replies.add("error " + code); }

        public void replyNotImplemented() { replies.add("not implemented"); }
    }

    /** A download provider that keeps the inserted and updated rows and the written bytes. */
    public static final class Downloads extends android.content.ContentProvider {
        /**
         * These are static because Robolectric builds the provider itself, so the test reaches it
         * only through the class. Each row is copied, so it keeps the values it had at the call.
         */
        static final List<ContentValues> inserted = new ArrayList<>();
        static final List<ContentValues> updated = new ArrayList<>();
        /**
         * Every openFile opens this file, whatever the uri, so the bytes the activity writes into
         * the new row can be read back here.
         */
        static File file;
        /**
         * When set, insert gives null, which saveToDownloads turns into an IllegalStateException.
         */
        static boolean refuse;

        public boolean onCreate() { return true; }

        public Uri insert(Uri uri, ContentValues values) {
            inserted.add(new ContentValues(values));
            // The new row's uri is the table uri plus "/7", which is why the saved uri ends in
            // "/7".
            return refuse ? null : Uri.withAppendedPath(uri, "7");
        }

        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode));
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            updated.add(new ContentValues(values));
            return 1;
        }

        public int delete(Uri uri, String selection, String[] args) { return 0; }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a uri ending in report.pdf gets a DISPLAY_NAME column (always "Report"). Any
            // other gets an unrelated column, so the activity must name the file from the uri's
            // last segment.
            boolean named = uri.getLastPathSegment().equals("report.pdf");
            MatrixCursor cursor = new MatrixCursor(new String[]{named ? OpenableColumns.DISPLAY_NAME : "other"});
            cursor.addRow(new Object[]{"Report"});
            return cursor;
        }

        public String getType(Uri uri) { return null; }
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void saveToDownloadsWritesAMediaStoreRow() throws Exception {
        MainActivity activity = start();
        Downloads.file = File.createTempFile("download", ".png");
        // Registering under MediaStore.AUTHORITY routes the activity's MediaStore inserts, opens
        // and updates to Downloads.
        Robolectric.setupContentProvider(Downloads.class, MediaStore.AUTHORITY);

        // Slash and colon become underscores, so "a/b:c.png" is saved as "a_b_c.png".
        Map saved = activity.saveToDownloads("a/b:c.png", "image/png", new byte[]{1, 2, 3});

        ContentValues row = Downloads.inserted.get(0);
        assertEquals("a_b_c.png", row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(Environment.DIRECTORY_DOWNLOADS + "/云帆服务", row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The row starts pending. After the three bytes are written, a single update carrying only
        // IS_PENDING = 0 publishes it.
        assertEquals(1, (int) row.getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(0, (int) Downloads.updated.get(0).getAsInteger(MediaStore.MediaColumns.IS_PENDING));
        assertEquals(1, Downloads.updated.get(0).size());
        assertEquals(3, Files.readAllBytes(Downloads.file.toPath()).length);
        assertEquals("a_b_c.png", saved.get("name"));
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI + "/7", saved.get("uri"));

        activity.saveToDownloads(" ", "text/plain", new byte[0]);
        assertEquals("云帆-从业资格证书.png", Downloads.inserted.get(1).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));

        Downloads.refuse = true;
        try {
            activity.saveToDownloads("x.png", "image/png", new byte[0]);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Unable to create download file", e.getMessage());
        }
    }

    @Test
    public void saveToDownloadsBelowSdk29WritesAFile() throws Exception {
        MainActivity activity = start();
        // Forcing SDK 28 takes the path without MediaStore. The finally block sets 35 again even
        // if saving throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        Map saved;
        try {
            saved = activity.saveToDownloads("n?.txt", "text/plain", new byte[]{9});
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }

        // On this path "?" is replaced too, and the file lands in the subfolder "云帆" of the public
        // Downloads folder; the saved uri is that file's file: uri.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "云帆/n_.txt");
        assertEquals(1, Files.readAllBytes(file.toPath()).length);
        assertEquals("n_.txt", saved.get("name"));
        assertEquals(Uri.fromFile(file).toString(), saved.get("uri"));
    }

    @Test
    public void handlePermissionCallAnswersByMethodName() {
        MainActivity activity = start();
        Replies result = new Replies();

        // Before the shadow allows install requests the call answers false, and after that true.
        MainActivity.handlePermissionCall(activity, new ChannelCall("canRequestPackageInstalls", null), result);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity.handlePermissionCall(activity, new ChannelCall("canRequestPackageInstalls", null), result);
        // Opening the settings answers true and starts the unknown-sources screen for this
        // package. An unknown method gets not implemented.
        MainActivity.handlePermissionCall(activity, new ChannelCall("openInstallPermissionSettings", null), result);
        MainActivity.handlePermissionCall(activity, new ChannelCall("other", null), result);

        assertEquals(List.of(false, true, true, "not implemented"), result.replies);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, opened.getAction());
        assertEquals("package:" + activity.getPackageName(), opened.getDataString());
    }

    @Test
    public void pickedFileRepliesOnceWithItsName() {
        MainActivity activity = start();
        Uri named = Uri.parse("content://picked/files/report.pdf");
        // Registers Downloads for the "picked" authority so the activity's name query for these
        // uris reaches its query method.
        Robolectric.setupContentProvider(Downloads.class, "picked");
        Replies result = new Replies();

        // The first result answers the Report map and clears pendingResult, so the second
        // identical result answers nothing. photo.jpg has no DISPLAY_NAME column and is named from
        // its path. Request code 1 is ignored and leaves the reply waiting. A cancel then answers
        // null and clears it, for three replies in all.
        activity.pendingResult = result;
        activity.onActivityResult(activity.pickerRequestCode, Activity.RESULT_OK, new Intent().setData(named));
        activity.onActivityResult(activity.pickerRequestCode, Activity.RESULT_OK, new Intent().setData(named));
        activity.pendingResult = result;
        activity.onActivityResult(activity.pickerRequestCode, Activity.RESULT_OK,
            new Intent().setData(Uri.parse("content://picked/files/photo.jpg")));
        activity.pendingResult = result;
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(named));
        assertTrue(activity.pendingResult != null);
        activity.onActivityResult(activity.pickerRequestCode, Activity.RESULT_CANCELED, null);

        assertEquals(Map.of("name", "Report", "uri", named.toString()), result.replies.get(0));
        assertEquals("photo.jpg", ((Map) result.replies.get(1)).get("name"));
        assertNull(result.replies.get(2));
        assertEquals(3, result.replies.size());
        assertNull(activity.pendingResult);
    }

    @Test
    public void appChannelsAnswerFromTheStart() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger messenger = activity.messenger;
        StandardMethodCodec codec = StandardMethodCodec.INSTANCE;
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        // The test expects each reply decoded as a one-item list: false here, and null for a
        // method the channel doesn't serve.
        assertEquals(List.of(false), send(messenger, activity.appUpdateChannel, codec, "canRequestPackageInstalls", null));
        assertNull(send(messenger, activity.appUpdateChannel, codec, "unknown", null));
        Map saved = (Map) send(messenger, activity.fileSaverChannel, codec, "save",
                Map.of("fileName", "a/b.txt", "mimeType", "text/plain", "bytes", new byte[] {1})).get(0);
        assertEquals("a_b.txt", saved.get("name"));
        assertTrue(((String) saved.get("uri")).startsWith("content://"));
        // A save call with only a file name, and no mime type or bytes, answers the error code
        // SAVE_FAILED.
        assertEquals("SAVE_FAILED", send(messenger, activity.fileSaverChannel, codec, "save", Map.of("fileName", "c")).get(0));

        List<ByteBuffer> replies = new ArrayList<>();
        // A pick call gets no reply at once. The reply waits for the activity result that carries
        // the picker's request code.
        messenger.send(activity.filePickerChannel, codec.encodeMethodCall(new ChannelCall("pick", null)), replies::add);
        assertTrue(replies.isEmpty());
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        Uri picked = Uri.parse("content://docs/files/photo.jpg");
        activity.onActivityResult(picker.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
        // decodeEnvelope gives a one-item list holding the name, taken from the path, and the uri.
        assertEquals(List.of(Map.of("name", "photo.jpg", "uri", picked.toString())), codec.decodeEnvelope(replies.get(0)));
    }
}
