/*
 * Runnable that styles a feed author's nickname view from its current width. The gradient is
 * enabled only when the author has a fictitious order with a non-empty nickname list, and every
 * other case uses plain #333333. The width is read when the task runs, so running it before layout
 * passes a width of zero.
 */
package com.telrolin.nock.fragment;

import android.util.Log;

import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.view.ColourfulFontTextview;

import app.util.StringUtils;

public class NicknameColorTask implements Runnable {
    public final ColourfulFontTextview nicknameView;
    public final DiscoverTimelineBean.DataBean.RecordsBean record;
    public final DiscoverListBuilder listBuilder;

    public NicknameColorTask(DiscoverListBuilder listBuilder, ColourfulFontTextview nicknameView, DiscoverTimelineBean.DataBean.RecordsBean record) {
        this.listBuilder = listBuilder;
        this.nicknameView = nicknameView;
        this.record = record;
    }
    @Override
    public void run() {
        int width = nicknameView.getWidth();
        // If the author or its order object is missing, the code skips the list check and falls
        // back to applyGradient(false, …).
        if (StringUtils.isNotNull(record.getAuthor()) && StringUtils.isNotNull(record.getAuthor().getFictitious_order_vo())) {
            if (record.getAuthor().getFictitious_order_vo().getNick_name_list().size() > 0){
                nicknameView.applyGradient(true,width,"#333333");
                Log.e("ssssss",width+"");
            }else{
                nicknameView.applyGradient(false,width,"#333333");
            }
        }else{
            nicknameView.applyGradient(false,width,"#333333");
        }
    }
}
