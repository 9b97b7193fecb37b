/*
 * Follows the camera's video entry into recording. The first tap on take_video starts a clip and
 * shows the counter, and the second tap stops it. The recorder then finishes and starts
 * SubmitActivity. Its video_path must name an existing file that is also the first submit item,
 * with picture type 0.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;

public class RecordVideoActivityTest extends NockTest {

    /** The camera's video entry opens recording; a clip started and stopped goes to SubmitActivity as its video. */
    @Test
    public void recordedClipGoesToSubmit() throws IOException {
        login(newPhone());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera.cameraFragment.layoutVideo.performClick();
        RecordVideoActivity record = next(camera, RecordVideoActivity.class);
        View root = record.videoFragment.getView();
        root.findViewById(R.id.take_video).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.counter_view).getVisibility());
        // The same button stops the recording; finishing happens later, hence the wait.
        root.findViewById(R.id.take_video).performClick();
        await(record::isFinishing);

        SubmitActivity submit = next(record, SubmitActivity.class);
        String path = submit.getIntent().getStringExtra("video_path");
        assertTrue(new File(path).exists());
        assertEquals(path, submit.pictures.get(0).getPath());
        assertEquals(0, submit.pictures.get(0).getPic_type());
    }
}
