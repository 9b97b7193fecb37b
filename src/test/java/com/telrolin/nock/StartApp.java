/*
 * Walks the app screen by screen under Robolectric with native graphics. It starts from the
 * launcher intent and builds each activity. It renders that activity's window, plus any dialog
 * showing on top, into a numbered PNG. It then moves on to the next activity that screen started.
 * The stub server runs for the whole walk and is stopped in a finally block.
 */
package com.telrolin.nock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;

import app.net.ApiConstants;

import stubserver.StubServer;

/**
 * The README's start command (not a test): starts the stand-in server, then, as Android would,
 * MyApplication and the manifest's launcher activity; follows each activity the app starts, saves a
 * PNG of each screen under target/screens/ and prints which activity is in front.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The port is taken from the app's own server URL, so the app's calls reach the stub
        // without any other setting.
        StubServer.start(URI.create(ApiConstants.SERVER_URL).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // The first intent is the manifest's launcher entry; if it is null, the walk ends at
            // once.
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            File dir = new File("target/screens");
            dir.mkdirs();
            // The walk stops when a screen starts nothing or after the tenth screen, which bounds
            // screens that keep starting one another.
            for (int i = 1; next != null && i <= 10; i++) {
                // The class is resolved from the intent's component, so a target that is not an
                // Activity fails here with ClassCastException.
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(cls, next).setup().get();
                // Runs main-looper work due within the next 5 seconds so the screen's posted loads
                // settle before drawing.
                ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
                View root = activity.getWindow().getDecorView();
                // The bitmap takes the decor view's laid-out size, and native graphics mode makes
                // the draw produce real pixels.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                root.draw(canvas);
                Dialog dialog = ShadowDialog.getLatestDialog();
                // Only the latest dialog is drawn, and only if it is still showing. It is centred
                // by shifting half the size difference: a 1080-wide screen and an 800-wide dialog
                // shift it 140 px.
                if (dialog != null && dialog.isShowing()) {
                    View window = dialog.getWindow().getDecorView();
                    canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                }
                // Names combine the step and the class, so a second screen of MainActivity is
                // saved as 2-MainActivity.png.
                File png = new File(dir, i + "-" + cls.getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("in front: " + cls.getName() + "  (" + png + ")");
                // Only activities started from this screen's own shadow are followed; one started
                // through the application context ends the walk.
                next = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // Stops the server even when a step throws.
            StubServer.stop();
        }
    }
}
