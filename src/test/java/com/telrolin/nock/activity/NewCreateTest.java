/*
 * Logs in, opens the create screen and waits until the first template row is bound, since the list
 * comes from the server. It checks that three templates arrived, and reads the first row's name
 * and usage count. Tapping that row's button must start the camera with posture_id "1" and
 * posture_width 240, and show its overlay image.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class NewCreateTest extends NockTest {

    /** The create page lists the templates of GET template/type/0; "shoot the same" opens the camera with that pose. */
    @Test
    public void shootTheSameOpensTheCameraWithThePose() throws IOException {
        login(newPhone());
        NewCreate create = Robolectric.buildActivity(NewCreate.class).setup().get();
        // findViewHolderForAdapterPosition stays null until the row is both loaded and laid out,
        // so this wait covers both.
        await(() -> create.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals(3, create.postures.size());
        View item = create.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("回眸", ((TextView) item.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("1人在用", ((TextView) item.findViewById(R.id.tv_num)).getText().toString());

        item.findViewById(R.id.te_reviewnum).performClick();
        CameraActivity camera = next(create, CameraActivity.class);
        assertEquals("1", camera.getIntent().getStringExtra("posture_id"));
        assertEquals(240, camera.getIntent().getIntExtra("posture_width", 0));
        assertEquals(View.VISIBLE, camera.cameraFragment.imgMould.getVisibility());
    }
}
