package lib.base.util.file;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriUtils {

    /** A file path for uri: the path itself for a file uri, else a copy of its content in the cache dir. */
    public static String getPath(Context context, Uri uri) {
        // A file uri returns its own path and nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Each call makes a new cache file named by the millisecond, and nothing here deletes it.
        File file = new File(context.getCacheDir(), "uri_" + System.currentTimeMillis());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // Any read or write failure gives null instead of a path.
            return null;
        }
        return file.getAbsolutePath();
    }
}
