/*
 * Builds full media URLs by joining a base from BaseUrlConfig with a server path, and offers small
 * view helpers. The three URL getters differ only in which base they read, and all of them go
 * through join. The other methods pick card backgrounds, start a marquee and round a view's
 * corners.
 */
package app.util;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.telrolin.nock.R;

import java.util.Random;

import app.config.BaseUrlConfig;

/**
 * Full CDN URLs for the relative media paths the server sends; a path that is already a URL is
 * returned as is.
 */
public class ImageUrlHelper {

    private static final int[] BACKGROUNDS = {R.drawable.kl_ba12, R.drawable.kl_ba22};
    private static final Random RANDOM = new Random();

    public static String getImageUrl(Context context, String path) {
        return join(BaseUrlConfig.INSTANCE.getImageBase(context), path);
    }

    public static String getThumbnailUrl(Context context, String path) {
        return join(BaseUrlConfig.INSTANCE.getThumbBase(context), path);
    }

    public static String getVideoUrl(Context context, String path) {
        return join(BaseUrlConfig.INSTANCE.getVideoBase(context), path);
    }

    /**
     * An empty or null path gives an empty string and never reaches the base, and an absolute http
     * or https path is returned untouched.
     */
    private static String join(String base, String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // A slash is added only when neither side has one, and never removed: base "img" with
        // "a.jpg" gives "img/a.jpg", but base "img/" with "/a.jpg" gives "img//a.jpg".
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }

    /** The drawable behind a card that has no picture of its own. */
    public static int getDefaultBackground() {
        return R.drawable.kl_ba22;
    }

    public static int getRandomBg() {
        // Picks one of the two BACKGROUNDS entries with equal chance from the shared Random.
        return BACKGROUNDS[RANDOM.nextInt(BACKGROUNDS.length)];
    }

    public static void setMarquee(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat forever.
        textView.setMarqueeRepeatLimit(-1);
        // A marquee only scrolls while its view is selected, so this call starts the scrolling.
        textView.setSelected(true);
    }

    /** Clips the view to rounded corners. */
    public static void setRound(View view) {
        // The radius is 8 dp turned into pixels once. The outline reads the view's current width
        // and height each time it is queried, so the corners stay right after a resize.
        final float radius = DensityUtil.dp2px(view.getContext(), 8);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipping to the outline, the rounded outline would shape only the shadow, and
        // the content would still draw square corners.
        view.setClipToOutline(true);
    }
}
