/*
 * Shows a two-column grid of topics passed in through the fragment arguments. readArguments reads
 * a serialized list of HomeTopicBean.DataBean under the key "data", keeps it in dataList and
 * builds the adapter over it. Each row shows the topic's name, title and icon. Tapping a row opens
 * the topic screen by name and logs a click event with the topic's id and name.
 */
package com.telrolin.nock.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.Nav;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.HomeTopicBean;
import com.telrolin.nock.view.MyRecycleView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import f.d0.a.config.EventTracker;
import app.util.StringUtils;
import app.util.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTopicsFragment extends BaseFragment {

    @BindView(R.id.rec_topic_member)
    public MyRecycleView rec_topic_member;

    /**
     * Stays null until readArguments finds the "data" key. The adapter reads this same list
     * object.
     */
    public List<HomeTopicBean.DataBean> dataList;

    @Override
    public int getLayoutId() {
        return R.layout.hometopicsfragment_layout;
    }


    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("data")) {
                // The unchecked cast assumes the caller stored a List of DataBean. With no bundle
                // or no "data" key, no adapter is ever set on the list.
                dataList = (List<HomeTopicBean.DataBean>) bundle.getSerializable("data");
                setupAdapter();
            }
        }
    }

    /**
     * Uses rec_topic_member directly, so that view must already be bound when this runs.
     */
    public void setupAdapter() {
        CommonAdapter<HomeTopicBean.DataBean> adapter = new CommonAdapter<HomeTopicBean.DataBean>(getActivity(), R.layout.hometopicsfragment_item, dataList){
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
            }

            @Override
            public void convert(final ViewHolder holder, final HomeTopicBean.DataBean dataBean, final int position) {
                RoundedImageView imgIcon = holder.itemView.findViewById(R.id.img_icon);
                TextView tvName = holder.itemView.findViewById(R.id.tv_name);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);

                // An empty field leaves the view as it already is. A name such as travel is shown
                // as #travel.
                if(StringUtils.isNotEmpty(dataBean.getName())){
                    tvName.setText("#"+dataBean.getName());
                }
                if(StringUtils.isNotEmpty(dataBean.getTitle())){
                    tvTitle.setText(dataBean.getTitle());
                }
                if(StringUtils.isNotEmpty(dataBean.getIcon())){
                    ImageLoader.loadUrlImage(getActivity(), dataBean.getIcon(),imgIcon);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Nav.INSTANCE.toTopic(HomeTopicsFragment.this, dataBean.getName());

                        Map<String, String> params = new HashMap<>();
                        // The id becomes a string by concatenation, so 42 is sent as "42".
                        params.put("post_id", "" + dataBean.getId());
                        params.put("post_content", dataBean.getName());
                        EventTracker.track("home_page", "home_talk_click", "首页推荐页话题点击次数", params);
                    }
                });
            }
        };


        // The list does not take part in nested scrolling with its parent. Items are laid out two
        // per row.
        rec_topic_member.setNestedScrollingEnabled(false);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
        rec_topic_member.setLayoutManager(layoutManager);
        rec_topic_member.setAdapter(adapter);
    }

}
