package com.telrolin.nock.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telrolin.nock.activity.LocalVideoPlayerActivity;
import com.telrolin.nock.activity.NetPicturePreview;

import app.util.ActivityStack;
import app.util.ImageUrlHelper;

import java.util.ArrayList;

/**
 * Photo posts open a full-screen preview at the tapped position; other kinds play the first media
 * item as a local video.
 */
public class TimelinePicClickListener implements View.OnClickListener {
    public final TimelinePicGridAdapter picGridAdapter;
    public final int position;

    public TimelinePicClickListener(TimelinePicGridAdapter picGridAdapter, int position) {
        this.picGridAdapter = picGridAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (picGridAdapter.record.getKind() == 1) {
            ArrayList<String> imgs = new ArrayList<>();
            for (int i = 0; i < picGridAdapter.record.getMedia().size(); i++) {
                imgs.add(ImageUrlHelper.getImageUrl(picGridAdapter.getUrlContext(), picGridAdapter.record.getMedia().get(i)));
            }
            Intent intent1 = new Intent(picGridAdapter.feedAdapter.fragment.getActivity(), NetPicturePreview.class);
            Bundle bundle1 = new Bundle();
            bundle1.putStringArrayList("path", imgs);
            bundle1.putInt("position", position);
            bundle1.putString("name", picGridAdapter.record.getAuthor().getNickname());
            intent1.putExtras(bundle1);
            picGridAdapter.feedAdapter.fragment.startActivity(intent1);

        } else {  // 播放视频
            // Any open player is finished first so only one stays on the stack.
            ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");
            Intent intent = new Intent(picGridAdapter.getVideoContext(), LocalVideoPlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("path", ImageUrlHelper.getVideoUrl(picGridAdapter.feedAdapter.fragment.getActivity(), picGridAdapter.record.getMedia().get(0)));
            intent.putExtras(bundle);
            picGridAdapter.getActivityContext().startActivity(intent);
        }
    }
}
