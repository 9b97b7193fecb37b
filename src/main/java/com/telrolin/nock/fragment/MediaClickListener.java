/*
 * Handles a tap on one cell of a record's media grid. For kind 1 records it builds preview URLs
 * for every media entry and opens NetPicturePreview at the tapped position with the author's
 * nickname. For any other kind it finishes an open LocalVideoPlayerActivity and starts a new one
 * with the video URL of the first media entry. The grid adapter supplies the record, the fragment
 * and the contexts used for both paths.
 */
package com.telrolin.nock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrolin.nock.activity.LocalVideoPlayerActivity;
import com.telrolin.nock.activity.NetPicturePreview;

import app.util.ActivityStack;
import app.util.ImageUrlHelper;

import java.util.ArrayList;

public class MediaClickListener implements View.OnClickListener {
    public final MediaGridAdapter adapter;
    public final int position;

    public MediaClickListener(MediaGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.record.getKind() == 1) {

            // Every media entry is converted, so the grid position indexes straight into this list
            // and the preview can move to the other entries.
            ArrayList<String> dataList = new ArrayList<String>();
            for (int i = 0; i < adapter.record.getMedia().size(); i++) {
                dataList.add(ImageUrlHelper.getImageUrl(MediaGridAdapter.getPreviewContext(adapter), adapter.record.getMedia().get(i)));
            }
            Intent intent = new Intent(adapter.listBuilder.fragment.getActivity(), NetPicturePreview.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("path", dataList);
            bundle.putInt("position", position);
            bundle.putString("name", adapter.record.getAuthor().getNickname());
            intent.putExtras(bundle);

            adapter.listBuilder.fragment.startActivity(intent);
        } else {

            // The existing player is finished through ActivityStack before a new one is launched
            // for this record's video.
            ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
            Intent intent = new Intent(MediaGridAdapter.getIntentContext(adapter), LocalVideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("path", ImageUrlHelper.getVideoUrl(adapter.listBuilder.fragment.getActivity(), adapter.record.getMedia().get(0)));
            intent.putExtras(bundle);
            MediaGridAdapter.getLauncherContext(adapter).startActivity(intent);
        }
    }
}
