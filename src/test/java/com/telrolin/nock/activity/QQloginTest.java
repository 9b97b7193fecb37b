package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.telrolin.nock.NockTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;

public class QQloginTest extends NockTest {

    /** Whether a toast with this text was shown (the app's toasts carry a TextView). */
    private static boolean toasted(String text) {
        // Checks every toast shown so far, not only the latest, so a later toast cannot hide this
        // one.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (t.getView() instanceof TextView && text.contentEquals(((TextView) t.getView()).getText())) return true;
        return false;
    }

    /** The QQ login screen signs in with QQ at once, shows "授权成功" and closes, with no session made. */
    @Test
    public void qqAuthorisesAndCloses() {
        // The token is saved before the screen opens. It must be unchanged afterwards, which shows
        // no session was made.
        String session = AppPrefs.getAccessToken(context);
        QQlogin a = Robolectric.buildActivity(QQlogin.class).setup().get();
        // The screen closes on its own, and the toast is then looked for among all shown toasts.
        await(a::isFinishing);
        await(() -> toasted("授权成功"));
        assertEquals(session, AppPrefs.getAccessToken(context));
    }
}
