/*
 * Opens a full-screen view for a tapped media cell. Image posts go to NetPicturePreview with every
 * image URL and the tapped index. Other kinds go to LocalVideoPlayerActivity with the video URL of
 * the first media entry.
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

public class PicClickListener implements View.OnClickListener {
    public final PicGridAdapter adapter;
    public final int position;

    public PicClickListener(PicGridAdapter picGridAdapter, int position) {
        this.adapter = picGridAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {


        if (adapter.dataBean.getKind() == 1) {
            ArrayList<String> paths = new ArrayList<>();
            // The list covers every media entry, not just the six cells shown, so the preview can
            // page to items hidden behind the "+N" label; position is the tapped cell, 0 to 5.
            for (int i = 0; i < adapter.dataBean.getMedia().size(); i++) {
                paths.add(ImageUrlHelper.getImageUrl(PicGridAdapter.getAdapterContext(adapter),
                        adapter.dataBean.getMedia().get(i)));
            }


            Intent intent = new Intent(adapter.feedAdapter.fragment.getActivity(), NetPicturePreview.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("path", paths);
            bundle.putInt("position", position);
            bundle.putString("name", adapter.dataBean.getAuthor().getNickname());

            intent.putExtras(bundle);
            adapter.feedAdapter.fragment.startActivity(intent);
        } else {
            // Any open LocalVideoPlayerActivity is finished first, so the new one does not open on
            // top of an earlier player.
            ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
            Intent intent = new Intent(PicGridAdapter.getPreviewContext(this.adapter), LocalVideoPlayerActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("path", ImageUrlHelper.getVideoUrl(adapter.feedAdapter.fragment.getActivity(),
                    adapter.dataBean.getMedia().get(0)));

            intent.putExtras(bundle);
            PicGridAdapter.getVideoContext(this.adapter).startActivity(intent);
        }


    }
}
