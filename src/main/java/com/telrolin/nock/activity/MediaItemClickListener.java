/*
 * Opens a tapped media cell. Picture posts open a preview of all the post's images starting at the
 * tapped one; other posts open the video player for the first media entry.
 */
package com.telrolin.nock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.ActivityStack;
import app.util.ImageUrlHelper;

import java.util.ArrayList;

public class MediaItemClickListener implements View.OnClickListener {
    public MediaItemClickListener(final MediaAdapter mediaAdapter, final int position) {
        this.mediaAdapter = mediaAdapter;
        this.position = position;
    }

    public final MediaAdapter mediaAdapter;
    public final int position;

    @Override
    public void onClick(View v) {
        if (mediaAdapter.post.getKind() == 1) {
            ArrayList<String> pathList = new ArrayList<>();
            // The preview gets every media URL, not only the six shown; because the shown cells
            // are the first six, position still points at the tapped image.
            for (int i = 0; i < mediaAdapter.post.getMedia().size(); i++) {
                pathList.add(ImageUrlHelper.getImageUrl(mediaAdapter.getAdapterContext(), mediaAdapter.post.getMedia().get(i)));
            }

            Intent intent = new Intent(mediaAdapter.getAdapterContext(), NetPicturePreview.class);

            Bundle bundle2 = new Bundle();
            bundle2.putStringArrayList("path", pathList);
            bundle2.putInt("position", position);
            bundle2.putString("name", mediaAdapter.post.getAuthor().getNickname());

            intent.putExtras(bundle2);
            mediaAdapter.postAdapter.activity.startActivity(intent);
        } else {
            // Asks ActivityStack to finish any LocalVideoPlayerActivity before a new one is
            // started.
            ActivityStack.getInstance().finishActivity("LocalVideoPlayerActivity");

            Intent intent = new Intent(mediaAdapter.getAdapterContext(), LocalVideoPlayerActivity.class);

            Bundle bundle = new Bundle();
            bundle.putString("path", ImageUrlHelper.getVideoUrl(mediaAdapter.getAdapterContext(), mediaAdapter.post.getMedia().get(0)));
            intent.putExtras(bundle);

            mediaAdapter.getAdapterContext().startActivity(intent);
        }
    }
}
