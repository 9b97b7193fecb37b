/*
 * Applies the nickname's colour style after layout. FeedAdapter posts this on the nickname view,
 * and run reads the view's current width and passes it to applyGradient.
 */
package com.telrolin.nock.fragment;

import android.util.Log;

import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.view.ColourfulFontTextview;

import app.util.StringUtils;

public class NicknameStyleRunnable implements Runnable {
    public final FeedAdapter feedAdapter;
    public final ColourfulFontTextview tv_nickname;
    public final DiscoverTimelineBean.DataBean.RecordsBean dataBean;

    public NicknameStyleRunnable(FeedAdapter feedAdapter, ColourfulFontTextview tv_nickname, DiscoverTimelineBean.DataBean.RecordsBean records_bean) {
        this.feedAdapter = feedAdapter;
        this.tv_nickname = tv_nickname;
        this.dataBean = records_bean;
    }

    @Override
    public void run() {
        int nickname_width = tv_nickname.getWidth();
        // The gradient is turned on only when the author has a fictitious_order_vo with at least
        // one nick_name_list entry; otherwise applyGradient is called with false and the same
        // width and colour.
        if (StringUtils.isNotEmpty(dataBean.getAuthor()) && StringUtils.isNotEmpty(dataBean.getAuthor().getFictitious_order_vo()) && dataBean.getAuthor().getFictitious_order_vo().getNick_name_list().size() > 0) {
            tv_nickname.applyGradient(true, nickname_width, "#333333");
            Log.e("ssssss", nickname_width + "");
        } else {

            tv_nickname.applyGradient(false, nickname_width, "#333333");
        }
    }
}
