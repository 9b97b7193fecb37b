package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class StringUtils {

    /**
     * True for null, an empty string, and an empty collection or map; any other object counts as
     * present.
     */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() == 0;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        // Arrays, even empty ones, and whitespace-only strings count as present.
        return false;
    }

    public static boolean isNotEmpty(Object o) {
        return !isEmpty(o);
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * The app's cache directory, ending with a separator.
     */
    public static String getCacheDirPath(Context context) {
        // getCacheDir is app-private, and the system may clear it when storage runs low.
        return context.getCacheDir().getAbsolutePath() + File.separator;
    }

    /**
     * A time stamp down to the millisecond, used in file names.
     */
    public static String formatTimeMillis(long time) {
        // A new formatter per call, because SimpleDateFormat must not be shared across threads.
        // Uses the default time zone and gives 17 digits.
        return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA).format(new Date(time));
    }

    /**
     * The code waiting on the clipboard, or null when it holds no text.
     */
    public static String getPendingCode(Context context) {
        // From Android 10, the clip is null unless the app has input focus, so this returns null.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm == null ? null : cm.getPrimaryClip();
        // No clip, no items, or a first item without text all give null. Only the first item is
        // read.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        // Trimmed, so a whitespace-only clip returns "" rather than null.
        return clip.getItemAt(0).getText().toString().trim();
    }

    public static byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, and the quality of 100 is ignored for it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (recycle) {
            // Recycled only after compress has written the pixels to the stream; the bitmap cannot
            // be drawn afterwards.
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
