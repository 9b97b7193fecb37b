/*
 * Shrinks, recompresses and saves bitmaps. compressBitmap reads only the bounds first to choose a
 * power-of-two sample size, then decodes at that size and scales down to maxWidth if the result is
 * still wider. It then round-trips through JPEG, so the returned bitmap carries the quality loss.
 * saveBitmap splits a path or takes a directory and name, creates the directories, and writes the
 * file.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * Decodes the image at path, scales it down to at most maxWidth wide and re-encodes it as JPEG
     * at the given quality. Returns null when the file cannot be decoded.
     */
    public static Bitmap compressBitmap(String path, int maxWidth, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while the halved width still reaches maxWidth. For example, with
        // outWidth 4000 and maxWidth 1080, 2000 ≥ 1080 gives 2, then 1000 < 1080 stops, so
        // decoding yields 2000 wide.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (bitmap.getWidth() > maxWidth) {
            // Integer math keeps the aspect ratio: 2000 by 1500 scaled to width 1080 gets height
            // 1500 × 1080 / 2000 = 810.
            bitmap = scaleBitmap(bitmap, maxWidth, bitmap.getHeight() * maxWidth / bitmap.getWidth());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        // Decoding the JPEG bytes again returns a bitmap that shows the chosen quality's
        // artefacts.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static void saveBitmap(Bitmap bitmap, String path) {
        File file = new File(path);
        // Splits the path into its parent directory plus a separator and the file name, and always
        // saves as JPEG.
        saveBitmap(bitmap, file.getParent() + File.separator, file.getName(), "jpeg");
    }

    /** Writes bitmap to dir + name; format is "png" or "jpeg". */
    public static void saveBitmap(Bitmap bitmap, String dir, String name, String format) {
        if (bitmap == null) {
            return;
        }
        // Creates any missing parent folders before the stream opens; an existing directory is
        // left as it is.
        new File(dir).mkdirs();
        try (FileOutputStream out = new FileOutputStream(dir + name)) {
            // Any format other than "png", in any case, falls back to JPEG; PNG is lossless, so
            // the quality of 100 only matters for JPEG.
            bitmap.compress("png".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
