/*
 * Passes a tapped post to the activity's openPostureCamera, which logs the click and, for posts
 * with a template, asks for permissions before opening the camera screen.
 */
package com.telrolin.nock.activity;

import android.view.View;

import com.telrolin.nock.bean.CorporationDetailActivityBean;

public class CameraClickListener implements View.OnClickListener {
    public CameraClickListener(final PostAdapter postAdapter, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void onClick(View v) {
        postAdapter.activity.openPostureCamera(post);
    }
}
