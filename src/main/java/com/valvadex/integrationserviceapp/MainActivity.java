/*
 * Hosts the app's platform channels for saving files, install permission and file picking.
 * saveToDownloads writes a byte array to public Downloads: through MediaStore on API 29 and later,
 * or as a direct file on older versions. handlePermissionCall answers install-permission queries
 * by method name. onActivityResult completes a waiting picker reply. The picker flow needs
 * pendingResult to be set before an activity is started with pickerRequestCode; the result
 * callback then reads the chosen Uri and its display name, replies once and clears the reply.
 */
package com.valvadex.integrationserviceapp;

import a1.j0_2;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.provider.Settings;

import calls.ChannelCall;

import channel.ChannelResult;

import embedding.EngineHostActivity;

import errors.Failures;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class MainActivity extends EngineHostActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final String appUpdateChannel = "integration_service_app/app_update";
    public final String systemDialerChannel = "integration_service_app/system_dialer";
    public final String filePickerChannel = "integration_service_app/system_file_picker";
    public final String fileSaverChannel = "integration_service_app/system_file_saver";
    /**
     * Request code that onActivityResult checks to recognise the picker's result; results with any
     * other code are passed over.
     */
    public final int pickerRequestCode = 5102;
    /**
     * Reply held while the picker is open; onActivityResult takes it and sets it back to null, so
     * a later result with the same code gets no reply.
     */
    public ChannelResult pendingResult;

    // Binds the app's channels on the engine's messenger; the dialer channel is left unbound.
    @Override
    public void configureChannels(bridge.BinaryMessenger messenger) {
        new j0_2(messenger, appUpdateChannel).setMethodCallHandler((result, call) -> handlePermissionCall(this, call, result));
        new j0_2(messenger, fileSaverChannel).setMethodCallHandler((result, call) -> {
            Map args = (Map) call.arguments;
            try {
                result.reply(saveToDownloads((String) args.get("fileName"), (String) args.get("mimeType"), (byte[]) args.get("bytes")));
            } catch (Exception e) {
                result.replyError("SAVE_FAILED", e.getMessage(), null);
            }
        });
        new j0_2(messenger, filePickerChannel).setMethodCallHandler((result, call) -> {
            pendingResult = result;
            startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), pickerRequestCode);
        });
    }

    // 把文件写入系统下载目录，并返回文件名和 Uri。
    public final Map saveToDownloads(String fileName, String mimeType, byte[] bytes) throws IOException {
        // Replaces each backslash, / : * ? " < > and | with an underscore, so "a/b:c.png" becomes
        // "a_b_c.png"; all other characters, including spaces, are kept.
        String safeName = Pattern.compile("[\\\\\\\\/:*?\"<>|]").matcher(fileName).replaceAll("_");
        // A name that is blank after replacement falls back to a fixed default name with a .png
        // extension, whatever mimeType says.
        if (StringsKt.isBlank(safeName)) safeName = "云帆-从业资格证书.png";
        String name = safeName;
        // API 29 and later go through MediaStore, which needs no file path; older versions write
        // the file directly into the public Downloads directory.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // Places the entry in a subfolder of Downloads rather than in its root.
            values.put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOWNLOADS + "/" + "云帆服务"
            );
            // IS_PENDING 1 keeps the new entry hidden from other apps while its bytes are written;
            // it is cleared once the stream has closed.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            Uri uri = this.getContentResolver().insert(
                MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values
            );
            // insert gives null when the provider could not create the row, and that case is
            // reported through Failures.fail.
            if (uri == null) {
                Failures.fail("Unable to create download file");
                return null;
            } else {
                try {
                    OutputStream output = this.getContentResolver().openOutputStream(uri);
                    // openOutputStream may give null; this is turned into an IOException so the
                    // catch below removes the row.
                    if (output == null) {
                        throw new IOException("Unable to open download file");
                    }
                    try {
                        output.write(bytes);
                    } catch (Throwable throwable) {
                        // Closes the stream with the write error attached as the cause, then
                        // rethrows the original error.
                        CloseableKt.closeFinally(output, throwable);
                        throw throwable;
                    }
                    output.close();
                    // The values are cleared first so the update changes only IS_PENDING, which
                    // makes the finished entry visible; the name and path set at insert stay as
                    // they were.
                    values.clear();
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    getContentResolver().update(uri, values, null, null);

                    // Replies with the sanitized name, which may differ from the requested one,
                    // and with the content Uri as a string.
                    return MapsKt.mapOf(
                        new Pair("name", name),
                        new Pair("uri", uri.toString())
                    );
                } catch (Exception e) {
                    // 写入失败时删除未完成的条目。
                    this.getContentResolver().delete(uri, null, null);
                    throw e;
                }
            }
        } else {
            File directory = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "云帆"
            );
            // mkdirs is tried only when the folder is missing; if it also fails, the folder could
            // not be made.
            if (!directory.exists() && !directory.mkdirs()) {
                Failures.fail("Unable to create download directory");
                return null;
            } else {
                // An existing file with the same name is overwritten, since FileOutputStream
                // truncates it.
                File file = new File(directory, name);

                OutputStream output = new FileOutputStream(file);
                try {
                    output.write(bytes);
                } catch (Throwable throwable) {
                    CloseableKt.closeFinally(output, throwable);
                    throw throwable;
                }
                output.close();

                // Asks the media scanner to index the new file so it appears in media queries; no
                // completion callback is passed.
                MediaScannerConnection.scanFile(
                    this,
                    new String[]{file.getAbsolutePath()},
                    new String[]{mimeType},
                    null
                );

                return MapsKt.mapOf(
                    new Pair("name", name),
                    new Pair("uri", Uri.fromFile(file).toString())
                );
            }
        }
    }

    // 处理安装权限相关的方法调用；Android 8.0 以下默认视为已允许。
    public static void handlePermissionCall(MainActivity activity, ChannelCall call, ChannelResult result) {
        // Dispatches on the method name; any name other than the two handled here gets a
        // not-implemented reply.
        String method = call.methodName;

        if (method.equals("canRequestPackageInstalls")) {
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and later this reports whether the user has allowed this app to
                // install packages.
                result.reply(activity.getPackageManager().canRequestPackageInstalls());
            } else {
                result.reply(true);
            }
        } else if (method.equals("openInstallPermissionSettings")) {
            boolean opened;
            if (Build.VERSION.SDK_INT >= 26) {
                try {
                    // Opens this app's own unknown-sources page; the package: Uri selects the app.
                    // If no activity handles it, the general security settings are tried, and
                    // opened is false only when both are missing.
                    Intent intent = new Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + activity.getPackageName())
                    );
                    activity.startActivity(intent);
                    opened = true;
                } catch (ActivityNotFoundException e1) {
                    try {
                        Intent fallback = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                        activity.startActivity(fallback);
                        opened = true;
                    } catch (ActivityNotFoundException e2) {
                        opened = false;
                    }
                }
            } else {
                // Below API 26 there is no per-app setting, so nothing is opened and true is
                // replied.
                opened = true;
            }
            result.reply(opened);
        } else {
            result.replyNotImplemented();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a picker result whose reply is still waiting is handled here; other request codes,
        // or a result after the reply was used, get only the superclass handling.
        if (requestCode == pickerRequestCode && pendingResult != null) {
            ChannelResult result = pendingResult;
            // Cleared before replying so the same reply is never used twice.
            pendingResult = null;

            Uri uri = data != null ? data.getData() : null;
            // -1 is Activity.RESULT_OK; a cancelled picker or a result without data replies null
            // instead.
            if (resultCode == -1 && uri != null) {
                try {
                    // 尝试持久保存所选文件的读取权限。
                    getContentResolver().takePersistableUriPermission(
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    );
                } catch (SecurityException e) {
                    // Some providers do not support persistable permissions.
                }

                // Default name used when neither the provider nor the Uri gives one.
                String name = "未命名文件";

                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null) {
                        // getColumnIndex gives -1 when the provider has no DISPLAY_NAME column,
                        // and moveToFirst fails on an empty cursor; both cases fall back to the
                        // Uri's last path segment, e.g. "photo.jpg" for a Uri ending in
                        // /files/photo.jpg.
                        int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (index >= 0 && cursor.moveToFirst()) {
                            name = cursor.getString(index);
                        } else {
                            name = uri.getLastPathSegment();
                            if (name == null) {
                                name = "未命名文件";
                            }
                        }
                    } else {
                        name = uri.getLastPathSegment();
                        if (name == null) {
                            name = "未命名文件";
                        }
                    }
                } catch (Throwable throwable) {
                    // On an error the cursor is closed with the error attached, then the error is
                    // rethrown and no reply is sent.
                    if (cursor != null) {
                        CloseableKt.closeFinally(cursor, throwable);
                    }
                    throw throwable;
                }
                if (cursor != null) {
                    cursor.close();
                }

                result.reply(MapsKt.mapOf(
                    new Pair("name", name),
                    new Pair("uri", uri.toString())
                ));
            } else {
                result.reply(null);
            }
        }
    }

}
