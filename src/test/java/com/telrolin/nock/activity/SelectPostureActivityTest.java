/*
 * Opens the camera, checks that the pose overlay is hidden, and taps the pose button to reach the
 * library. After moving to the second tab it waits until both tab fragments have data. It checks
 * that the hanfu list holds only type 1 and the jk list only type 2. Tapping the first hanfu row's
 * button must close the library, and the same camera instance must then show the overlay with
 * width 240.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.bean.PostureListsBean;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class SelectPostureActivityTest extends NockTest {

    /** From the camera, the pose library lists templates by type per tab; picking one puts its overlay on the open camera. */
    @Test
    public void pickedPoseShowsOnTheCamera() throws IOException {
        login(newPhone());
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals(View.GONE, camera.cameraFragment.imgMould.getVisibility());
        camera.cameraFragment.imgPosture.performClick();
        SelectPostureActivity select = next(camera, SelectPostureActivity.class);

        // The wait needs records in the jk fragment and a bound first row in the hanfu fragment.
        select.viewpager.setCurrentItem(1);
        await(() -> !select.jkFragment.records.isEmpty() && select.hanfuFragment.recyclerView.findViewHolderForAdapterPosition(0) != null);
        for (PostureListsBean.DataBean.RecordsBean r : select.hanfuFragment.records) assertEquals(1, r.getType());
        for (PostureListsBean.DataBean.RecordsBean r : select.jkFragment.records) assertEquals(2, r.getType());
        // Without this check, the type loop above would pass on an empty list.
        assertFalse(select.hanfuFragment.records.isEmpty());

        select.hanfuFragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.te_reviewnum).performClick();
        assertTrue(select.isFinishing());
        assertEquals(View.VISIBLE, camera.cameraFragment.imgMould.getVisibility());
        assertEquals(240, camera.cameraFragment.postureWidth);
    }
}
