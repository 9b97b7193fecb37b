/*
 * Checks the pose-camera flow against the stub server. A signed-in user opens CameraActivity with
 * pose extras, takes a photo and confirms it. The test then checks that SubmitActivity receives
 * the pose id and the same captured, non-empty file.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;
import com.zensatra.lib.CameraFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;

public class CameraActivityTest extends NockTest {

    /** With a pose from Nav.toPostureCamera's extras the overlay shows; the photo taken goes to SubmitActivity with the pose id. */
    @Test
    public void photoWithPoseGoesToSubmit() throws IOException {
        // A fresh phone number signs in a user that no other test shares.
        login(newPhone());
        Bundle extras = new Bundle();
        extras.putString("posture_id", "1");
        extras.putString("back_pic", "seed/tpl_back.png");
        extras.putString("plate_pic", "seed/post2.png");
        extras.putInt("posture_width", 240);
        extras.putInt("posture_height", 240);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class,
                new Intent(context, CameraActivity.class).putExtras(extras)).setup().get();
        CameraFragment fragment = camera.cameraFragment;
        // The overlay being visible right after setup shows the pose extras were read while the
        // activity was created.
        assertEquals(View.VISIBLE, fragment.imgMould.getVisibility());

        fragment.getView().findViewById(R.id.take_photo).performClick();
        // The capture completes asynchronously, so await idles the looper until the fragment holds
        // the photo's Uri, and fails after 10 s.
        await(() -> fragment.selectedUri != null);
        assertEquals(View.VISIBLE, fragment.layoutReview.getVisibility());
        // The camera screen is asserted finished right after the click, with no wait, so
        // confirming must finish it on the same call.
        fragment.tvSuccess.performClick();
        assertTrue(camera.isFinishing());

        // next fails unless SubmitActivity was the next started activity, then builds that screen
        // from its intent.
        SubmitActivity submit = next(camera, SubmitActivity.class);
        assertEquals("1", submit.getIntent().getStringExtra("posture_id"));
        String path = submit.pictures.get(0).getPath();
        // A matching path plus a non-empty file shows that the captured photo itself was handed on
        // and written to disk.
        assertEquals(fragment.selectedUri.getPath(), path);
        assertTrue(new File(path).length() > 0);
        assertEquals(3, submit.pictures.get(0).getPic_type());
    }
}
