/*
 * Stand-in for the updater plugin: installs an APK through a PackageInstaller session and reports
 * each status to its event sink as [success, status, message, detail, error].
 */
package updater;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

import streams.EventSink;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

public class OtaInstaller {
    public final Context context;
    public final String authority;
    public final boolean usePackageInstaller;
    public final EventSink sink;

    public OtaInstaller(Context context, String authority, boolean usePackageInstaller, EventSink sink) {
        this.context = context;
        this.authority = authority;
        this.usePackageInstaller = usePackageInstaller;
        this.sink = sink;
    }

    public void installWithSession(File file) {
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            try (PackageInstaller.Session session = installer.openSession(id)) {
                try (OutputStream out = session.openWrite(file.getName(), 0, file.length())) {
                    Files.copy(file.toPath(), out);
                    session.fsync(out);
                }
                Intent done = new Intent("updater.INSTALL_STATUS").setPackage(context.getPackageName());
                session.commit(PendingIntent.getBroadcast(context, id, done, PendingIntent.FLAG_MUTABLE).getIntentSender());
            }
            // session.commit returns before the install runs, and Android delivers the outcome
            // later as a broadcast of the updater.INSTALL_STATUS intent, so success here means
            // only that the session was committed.
            sendStatus(true, 2, "Installation started", null, null);
        } catch (IOException | RuntimeException e) {
            sendStatus(false, 2, "Installation failed", null, e);
        }
    }

    public void sendStatus(boolean success, int status, String message, Object detail, Throwable error) {
        sink.emit(Arrays.asList(success, status, message, detail, error));
    }
}
