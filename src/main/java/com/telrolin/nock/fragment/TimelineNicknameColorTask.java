package com.telrolin.nock.fragment;

import android.util.Log;

import com.telrolin.nock.bean.HometimelineBean;
import com.telrolin.nock.view.ColourfulFontTextview;

import app.util.StringUtils;

/**
 * Runs after layout; authors with nickname effects get a gradient across the measured width,
 * others plain #333333.
 */
public class TimelineNicknameColorTask implements Runnable {
    public final TimelineFeedAdapter feedAdapter;
    public final ColourfulFontTextview nicknameView;
    public final HometimelineBean.DataBean.RecordsBean record;

    public TimelineNicknameColorTask(TimelineFeedAdapter feedAdapter, ColourfulFontTextview nicknameView, HometimelineBean.DataBean.RecordsBean record) {
        this.feedAdapter = feedAdapter;
        this.nicknameView = nicknameView;
        this.record = record;
    }

    @Override
    public void run() {
        int width = nicknameView.getWidth();
        //判断是否需要设置字体颜色
        if (StringUtils.isNotEmpty(record.getAuthor()) && StringUtils.isNotEmpty(record.getAuthor().getFictitious_order_vo()) && record.getAuthor().getFictitious_order_vo().getNick_name_list().size() > 0) {
            nicknameView.applyGradient(true, width, "#333333");
            Log.e("ssssss", width + "");
        } else {
            nicknameView.applyGradient(false, width, "#333333");
        }
    }
}
