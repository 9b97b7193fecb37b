/*
 * Tests that the user-info screens save their edits to the server. Each test logs in a fresh phone
 * number, drives the screen through its views and dialogs, and then reads the profile back with
 * the same access token. profile unwraps the data object of the profile GET. open waits for the
 * screen's profile before any tap. rename goes through the name dialog.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;

public class EditUserInfoActivityTest extends NockTest {

    private JsonObject profile(String token) throws Exception {
        return get("/user/my/profile", token).getAsJsonObject("data");
    }

    private EditUserInfoActivity open() {
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class).setup().get();
        // The profile field is filled once the screen's load finishes; taps made before that would
        // act on an unloaded screen.
        await(() -> edit.profile != null);
        return edit;
    }

    /**
     * The dialog is taken as the latest one shown, so this must run straight after the click on
     * tv_name opens it.
     */
    private static void rename(EditUserInfoActivity edit, String name) {
        edit.tv_name.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText(name);
        dialog.findViewById(R.id.tv_upload).performClick();
    }

    /** Editing nickname and gender posts user/my/profile; the screen and the server show the new values. */
    @Test
    public void editNicknameAndGender() throws Exception {
        login(newPhone());
        // The token is read after login so later server reads use this account's session.
        String token = AppPrefs.getAccessToken(context);
        EditUserInfoActivity edit = open();
        rename(edit, "新名字ab");
        // The screen updates only after its request returns, so wait for it before checking the
        // server copy.
        await(() -> "新名字ab".contentEquals(edit.tv_name.getText()));
        assertEquals("新名字ab", profile(token).get("nickname").getAsString());

        edit.tv_sex.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.img_men).performClick();
        dialog.findViewById(R.id.tv_upload).performClick();
        await(() -> "小哥哥".contentEquals(edit.tv_sex.getText()));
        // Picking img_men shows "小哥哥" on screen and stores gender 1 on the server.
        assertEquals(1, profile(token).get("gender").getAsInt());
    }

    /** Nicknames of one character or with punctuation are refused before any request. */
    @Test
    public void invalidNicknamesAreNotSent() throws Exception {
        login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        // The nickname is set to "Old" through the API first, so the final check shows whether
        // either rename below reached the server.
        post("/user/my/profile", "{\"nickname\":\"Old\"}", token);
        EditUserInfoActivity edit = open();
        rename(edit, "a");
        rename(edit, "ab!");
        await(() -> true);
        assertEquals("Old", profile(token).get("nickname").getAsString());
    }

    /** EditUserDes saves the signature to the server and closes; an empty one is not sent. */
    @Test
    public void editSignature() throws Exception {
        login(newPhone());
        String token = AppPrefs.getAccessToken(context);
        EditUserDes des = Robolectric.buildActivity(EditUserDes.class, new Intent().putExtra("des", "old")).setup().get();
        // The counter counts the "old" extra: 3 characters out of 200.
        assertEquals("3/200", des.tv_Num.getText().toString());
        des.edit_des.setText("");
        des.tv_upload.performClick();
        await(() -> true);
        // An empty signature leaves the screen open, since nothing is saved.
        assertFalse(des.isFinishing());
        des.edit_des.setText("new words");
        des.tv_upload.performClick();
        await(des::isFinishing);
        assertEquals("new words", profile(token).get("description").getAsString());
    }
}
