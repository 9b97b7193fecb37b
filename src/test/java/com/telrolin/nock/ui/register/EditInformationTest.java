/*
 * Robolectric tests of the new-user profile steps against the test server. stepOne drives
 * LoginActivity through phone, SMS code and consent, waits for the app to start step one, seeds a
 * nickname on the server and builds step one from that Intent. One test covers avatar upload,
 * nickname and gender on step one, a gender change on step two, and the move on to circles,
 * checking the server profile after each save. The other checks step one's refusals and that the
 * profile keeps its seeded values.
 */
package com.telrolin.nock.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AppPrefs;
import stubserver.Sms;

public class EditInformationTest extends NockTest {

    /**
     * A toast may carry its own TextView, so that view's text is read first, falling back to the
     * shadow's recorded text.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        return v instanceof TextView ? ((TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** delayClick drops a second tap on the same view within 300 ms. */
    private static void pauseBetweenTaps() {
        long t = System.currentTimeMillis();
        // 320 ms clears the 300 ms window with a 20 ms margin.
        await(() -> System.currentTimeMillis() - t > 320);
    }

    private static JsonObject profile(String token) {
        try {
            // IOException is rethrown as AssertionError, so callers and the lambdas given to await
            // need not declare it.
            return get("/user/my/profile", token).getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new user signs in with phone and SMS code, and is sent on from Main to step one (gender 0), which shows the saved nickname. */
    private EditInformationStepOneActivity stepOne(String nickname) throws IOException {
        String phone = newPhone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.edit_phone.setText(phone);
        login.tv_getcode.performClick();
        // The label ends in 重新获取 once the code request has gone out, so a code exists to read.
        await(() -> login.tv_getcode.getText().toString().endsWith("重新获取"));
        // The code comes from the stub server's Sms helper for this phone.
        login.edit_code.setText(Sms.codeFor(phone));
        login.img_check.performClick();
        login.tv_login.performClick();
        // A one-element array lets the lambda keep the Intent it found; the wait skips other
        // started Intents until the step-one Intent arrives.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf((Application) context.getApplicationContext()).getNextStartedActivity()) != null
                && EditInformationStepOneActivity.class.getName().equals(started[0].getComponent().getClassName()));
        // Saved after login but before step one is built, so step one must show the name it reads
        // from the server.
        post("/user/my/profile", "{\"nickname\":\"" + nickname + "\"}", AppPrefs.getAccessToken(context));
        EditInformationStepOneActivity one = Robolectric.buildActivity(EditInformationStepOneActivity.class, started[0]).setup().get();
        TextView name = one.findViewById(R.id.tvNickName);
        await(() -> nickname.contentEquals(name.getText()));
        return one;
    }

    /** Avatar (picker, upload), nickname and gender of step one, the gender of step two, all kept by the server; then circles. */
    @Test
    public void newUserCompletesTheProfile() throws IOException {
        EditInformationStepOneActivity one = stepOne("旧名");
        String token = AppPrefs.getAccessToken(context);

        // Clearing the static listener lets the test tell when the avatar tap installs a new one.
        PictureSelectionConfig.listener = null;
        one.findViewById(R.id.ivChooseAvatar).performClick();
        await(() -> PictureSelectionConfig.listener != null);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
        File photo = new File(context.getCacheDir(), "avatar.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands the picker result over directly, with the file as its cropped path; the upload
        // then shows as a non-empty avatar_url.
        PictureSelectionConfig.listener.onResult(picked);
        await(() -> !profile(token).get("avatar_url").getAsString().isEmpty());

        ((TextView) one.findViewById(R.id.tvNickName)).setText("小雨");
        one.findViewById(R.id.ivWoman).performClick();
        one.findViewById(R.id.tvNext).performClick();
        await(() -> "小雨".equals(profile(token).get("nickname").getAsString()));
        // Woman is stored as gender 2; man, chosen on step two below, as 1.
        assertEquals(2, profile(token).get("gender").getAsInt());
        await(() -> shadowOf(one).peekNextStartedActivity() != null);

        ActivityController<EditInformationStepTwoActivity> twoScreen = Robolectric.buildActivity(
                EditInformationStepTwoActivity.class, shadowOf(one).getNextStartedActivity()).setup();
        EditInformationStepTwoActivity two = twoScreen.get();
        assertEquals("小雨", ((TextView) two.findViewById(R.id.tvNickName)).getText().toString());
        TextView gender = two.findViewById(R.id.tvChooseGender);
        assertEquals("女", gender.getText().toString());
        gender.performClick();
        // Runs the pending dialog transaction so the fragment can be found by its tag.
        two.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) two.getSupportFragmentManager().findFragmentByTag("DialogChooseGender");
        dialog.requireView().findViewById(R.id.ivAvatarR).performClick();
        assertEquals("男", gender.getText().toString());
        two.findViewById(R.id.tvNext).performClick();
        await(() -> profile(token).get("gender").getAsInt() == 1);
        await(() -> shadowOf(two).peekNextStartedActivity() != null);
        // Expects the started screen to be SelectCircleV2Activity.
        next(two, SelectCircleV2Activity.class);

        // Turning the screen with the gender dialog open rebuilds the page; the dialog closes.
        twoScreen.recreate();
        // recreate replaces the activity instance, so the new instance is read from the controller
        // again.
        twoScreen.get().getSupportFragmentManager().executePendingTransactions();
        assertNull(twoScreen.get().getSupportFragmentManager().findFragmentByTag("DialogChooseGender"));
    }

    /** Step one refuses to go on without a nickname, then without a gender, and saves nothing. */
    @Test
    public void stepOneNeedsNicknameAndGender() throws IOException {
        EditInformationStepOneActivity one = stepOne("临时");
        ((TextView) one.findViewById(R.id.tvNickName)).setText("  ");
        one.findViewById(R.id.tvNext).performClick();
        await(() -> "请输入昵称".equals(toast()));
        // Without this pause, delayClick would drop the second tap on tvNext.
        pauseBetweenTaps();
        ((TextView) one.findViewById(R.id.tvNickName)).setText("小雨");
        one.findViewById(R.id.tvNext).performClick();
        await(() -> "请选择性别".equals(toast()));
        // Neither refusal started a screen, and the server still holds the seeded nickname, gender
        // 0 and an empty avatar.
        assertNull(shadowOf(one).getNextStartedActivity());
        JsonObject p = profile(AppPrefs.getAccessToken(context));
        assertEquals("临时", p.get("nickname").getAsString());
        assertEquals(0, p.get("gender").getAsInt());
        assertTrue(p.get("avatar_url").getAsString().isEmpty());
    }
}
