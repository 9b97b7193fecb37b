/*
 * Exercises the network picture preview and the video player. The first test uploads a small byte
 * array through a multipart POST so the server holds a real URL. It opens the preview on the
 * second of two paths and checks the index label as the pager moves. It then long-presses the page
 * showing that URL and downloads it into DCIM/NOCK, and compares the saved bytes and the
 * media-scan broadcast with the upload. The other tests check that the player shows its upload
 * button when opened from the picker, and hides it when a web page starts it.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonParser;
import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.telrolin.nock.fragment.photo_fra;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import app.net.ApiConstants;
import app.prefs.AppPrefs;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetPicturePreviewTest extends NockTest {

    /**
     * These 9 bytes are uploaded and must come back unchanged; their length is also what the
     * download wait compares against.
     */
    private static final byte[] PICTURE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5};

    /**
     * Posts PICTURE as the form field "file", named p.png, and returns data.url from the JSON
     * reply. The response is closed by try-with-resources.
     */
    private static String upload(String token) throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "p.png", RequestBody.create(MediaType.parse("image/png"), PICTURE)).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(ApiConstants.SERVER_URL + "/file/upload/post/media")
                .header("Authorization", token).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("url").getAsString();
        }
    }

    /** The full-screen pager counts pictures; a long press downloads the picture into the gallery (also when its dialog is closed first) and asks the scanner to index it. */
    @Test
    public void pagerCountsAndLongPressDownloads() throws Exception {
        login(newPhone());
        String url = upload(AppPrefs.getAccessToken(context));
        // Both storage permissions are granted before the activity starts, so the download runs
        // with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first path names a file that was never uploaded. Position 1 opens on the uploaded
        // picture, so the label starts at 2/2.
        NetPicturePreview preview = Robolectric.buildActivity(NetPicturePreview.class, new Intent()
                .putStringArrayListExtra("path", new ArrayList<>(Arrays.asList(ApiConstants.SERVER_URL + "/media/none.png", url)))
                .putExtra("position", 1).putExtra("name", "me")).setup().get();
        assertEquals("2/2", preview.tv_index.getText().toString());
        // Moving to item 0 must relabel the pager 1/2; it is then moved back so the long press
        // lands on the uploaded page.
        preview.mViewPager.setCurrentItem(0);
        assertEquals("1/2", preview.tv_index.getText().toString());
        preview.mViewPager.setCurrentItem(1);

        // The page is picked by its path field, not by index, because the fragment manager can
        // hold both pages.
        photo_fra page = (photo_fra) preview.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof photo_fra && url.equals(((photo_fra) f).path)).findFirst().get();
        page.photo_view.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_download).performClick();
        // The dialog is cancelled right after download is tapped, and the file must still appear.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancle).performClick();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "NOCK");
        // Waits for exactly one file whose size equals PICTURE.length, so a partly written file is
        // not read.
        await(() -> folder.listFiles() != null && folder.listFiles().length == 1 && folder.listFiles()[0].length() == PICTURE.length);
        assertArrayEquals(PICTURE, Files.readAllBytes(folder.listFiles()[0].toPath()));
        // The scan broadcast must carry the same absolute path as the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertEquals(folder.listFiles()[0].getAbsolutePath(), scan.getData().getPath());

        // A single tap on the picture closes the preview.
        page.photo_view.performClick();
        assertTrue(preview.isFinishing());
    }

    /** The video player plays the path it gets; opened from the picker its upload button hands the video to the post form. */
    @Test
    public void videoPlayerUploadsThePickedVideo() {
        // With "from" set to SelectPicture the upload button is expected visible, and topicId "7"
        // must reach SubmitActivity unchanged.
        LocalVideoPlayerActivity player = Robolectric.buildActivity(LocalVideoPlayerActivity.class, new Intent()
                .putExtra("path", "/sdcard/v.mp4").putExtra("from", "SelectPicture").putExtra("topicId", "7")).setup().get();
        assertEquals("/sdcard/v.mp4", player.video.jzDataSource.getCurrentUrl().toString());
        assertEquals(View.VISIBLE, player.tv_upload.getVisibility());
        player.tv_upload.performClick();
        Intent submit = shadowOf(player).getNextStartedActivity();
        assertEquals(SubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertEquals("/sdcard/v.mp4", submit.getStringExtra("video_path"));
        assertEquals("7", submit.getStringExtra("topicId"));
        assertTrue(player.isFinishing());
    }

    /** A video a web page plays opens the player without the upload button. */
    @Test
    public void webVideoHasNoUpload() {
        // play_video is called directly on the web screen; next then returns the player it
        // started.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, new Intent().putExtra("webUrl", ApiConstants.SERVER_URL + "/page")).setup().get();
        web.play_video("seed/v.mp4");
        assertEquals(View.GONE, next(web, LocalVideoPlayerActivity.class).tv_upload.getVisibility());
    }
}
