/*
 * Stands in for the media store with a content provider registered under the "media" authority,
 * backed by a real PNG in the cache. Image queries get one row and every other query gets an empty
 * cursor. The picker is opened as if from the camera with topic "daily". The test waits for the
 * single item, lays the list out by hand, taps the picture and checks that the done label counts
 * 1. The preview then shows 1/1, and its upload button must pass the path and the topic to
 * SubmitActivity.
 */
package com.telrolin.nock.activity;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import com.telrolin.nock.NockTest;
import com.telrolin.nock.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;

public class SelectPictureTest extends NockTest {

    /** The device's media store, holding one picture. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static so the test can set the file path before Robolectric creates the provider.
         */
        static String path;

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "_size", "_display_name"});
            // Only a URI whose path contains "images" gets the row; other queries return the
            // columns with no rows, which keeps the list at one item.
            if (uri.getPath().contains("images")) c.addRow(new Object[]{1, path, 2048, "pick.png"});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** From the camera, a gallery picture is picked, previewed and handed to the publish screen with the topic. */
    @Test
    public void pickPreviewAndPublish() throws IOException {
        MediaStoreProvider.path = SubmitActivityTest.picture(context, "gallery.png");
        // "media" is the platform MediaStore authority, so the picker's content queries reach this
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        SelectPicture select = Robolectric.buildActivity(SelectPicture.class,
                new Intent().putExtra("from", "CameraActivity").putExtra("topicId", "daily")).setup().get();
        await(() -> select.recyclerView.getAdapter() != null && select.recyclerView.getAdapter().getItemCount() == 1);
        // A manual measure and layout at 480 by 800 makes the holder for position 0 exist before
        // it is clicked.
        select.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        select.recyclerView.layout(0, 0, 480, 800);
        select.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_pic).performClick();
        assertEquals("完成(1)", select.tv_upload.getText().toString());

        select.tv_review.performClick();
        PicturePreview preview = next(select, PicturePreview.class);
        assertEquals("1/1", preview.tv_index.getText().toString());
        preview.tv_upload.performClick();
        SubmitActivity submit = next(preview, SubmitActivity.class);
        assertEquals(MediaStoreProvider.path, submit.pictures.get(0).getPath());
        assertEquals("daily", submit.topics.get(0));
    }
}
