/*
 * Applies the nickname gradient after the nickname view is laid out. PostAdapter posts this to the
 * view so that getWidth returns the measured width.
 */
package com.telrolin.nock.activity;

import android.util.Log;

import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.view.ColourfulFontTextview;

import app.util.StringUtils;

public class NicknameColorRunnable implements Runnable {
    public NicknameColorRunnable(final PostAdapter postAdapter, final ColourfulFontTextview nicknameView, final CorporationDetailActivityBean.DataBean post) {
        this.postAdapter = postAdapter;
        this.nicknameView = nicknameView;
        this.post = post;
    }

    public final PostAdapter postAdapter;
    public final ColourfulFontTextview nicknameView;
    public final CorporationDetailActivityBean.DataBean post;

    @Override
    public void run() {
        int width = nicknameView.getWidth();

        // The gradient is on only when the author has a non-empty nickname list in
        // getFictitious_order_vo; otherwise the same call switches it off with the plain color,
        // which also resets a recycled row.
        if (StringUtils.isNotEmpty(post.getAuthor()) && StringUtils.isNotEmpty(post.getAuthor().getFictitious_order_vo()) && post.getAuthor().getFictitious_order_vo().getNick_name_list().size() > 0) {
            nicknameView.applyGradient(true, width, "#333333");
            Log.e("ssssss", width + "");
        } else
            nicknameView.applyGradient(false, width, "#333333");
    }
}
