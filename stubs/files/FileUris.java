/* Stand-in for AndroidX's FileProvider: a content uri for a file under the provider's authority. */
package files;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class FileUris {
    public static Uri getUriForFile(Context context, String authority, File file) {
        return new Uri.Builder().scheme("content").authority(authority).path(file.getPath()).build();
    }
}
