/*
 * Lets the user pick up to five topic tags from the server list and sends the choice back. Tags
 * passed in under "data" start out selected. loadTopics fills topics; tapping a tag in the
 * all-topics layout adds it, and the selected-tags layout shows each pick with a close icon that
 * removes it. Both layouts are redrawn by setting a new TagAdapter. Confirming posts a
 * TopicSelectedEvent with the list and closes the screen.
 */
package com.telrolin.nock.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.TopicsBean;
import com.telrolin.nock.net.DefaultObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.api.NockApiRepository;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.main.common.event.TopicSelectedEvent;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddLabelActivity extends BaseActivity {


    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.flowlayout)
    public TagFlowLayout flowlayout;
    @BindView(R.id.tv_bq)
    public TextView tv_bq;
    @BindView(R.id.tv_upload)
    public TextView tv_upload;
    @BindView(R.id.all_flowlayout)
    public TagFlowLayout all_flowlayout;

    public CommonAdapter<String> adapter;

    /**
     * Names of all topics, replaced by a new list on each load; positions reported by
     * all_flowlayout index into this list.
     */
    public List<String> topics = new ArrayList<>();

    private void initListeners() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is checked again here because tags passed in through the intent never
                // went through the five-tag limit in the tap handler.
                if (StringUtils.isEmpty(selectedTags)) {
                    ToastUtils.show2("请选择标签");
                } else if (selectedTags.size() > 5) {
                    ToastUtils.show2("最多添加5个标签");
                } else {
                    EventBus.getDefault().post(new TopicSelectedEvent(selectedTags));
                    finish();
                }
            }
        });
    }

    /**
     * The current selection, read by both flow layouts and by the posted event; initView may
     * replace it with the list from the intent.
     */
    public List<String> selectedTags = new ArrayList<>();

    private void initAllTagFlow() {
        all_flowlayout.setAdapter(new TagAdapter<String>(topics) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated against flowlayout without attaching it, so the layout params come from
                // that parent before TagFlowLayout adds the view.
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tagflowlayout_tv,
                        flowlayout, false);
                tv.setText("#" + s);
                return tv;
            }
        });

        all_flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // An empty selection always takes the tapped tag, a tag that is already chosen
                // only shows a toast, and a sixth tag is refused. For example, with 5 chosen,
                // tapping a new tag only shows the limit toast. Returning true marks the tap as
                // handled.
                if (StringUtils.isEmpty(selectedTags)) {
                    selectedTags.add(topics.get(position));
                    refreshSelectedTags();
                } else {
                    if (selectedTags.contains(topics.get(position))) {
                        ToastUtils.show2("已添加");
                    } else {
                        if (selectedTags.size() == 5) {
                            ToastUtils.show2("最多添加5个标签");
                        } else {
                            selectedTags.add(topics.get(position));
                            refreshSelectedTags();
                        }
                    }

                }
                return true;
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_label;
    }

    @Override
    public void initView() {
        // Preselected tags are read before loadTopics, whose success handler renders selectedTags.
        Bundle extra = getIntent().getExtras();
        if (extra != null && extra.containsKey("data")) {
            selectedTags = extra.getStringArrayList("data");
        }

        tv_title.setText("选择话题");
        initListeners();
        loadTopics();
    }

    public void loadTopics() {
        NockApiRepository r = new NockApiRepository();
        r.getTopics().subscribe(new DefaultObserver<TopicsBean>() {
            @Override
            public void onSuccess(TopicsBean response) {
                // A response with null data leaves topics empty.
                topics = new ArrayList<>();
                if (response.getData() != null) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        topics.add(response.getData().get(i).getName());
                    }
                }
                // Selected tags are drawn only when the response arrives, so preselected tags
                // appear together with the topic list.
                refreshSelectedTags();
                if (topics.size() > 0) {
                    initAllTagFlow();
                }

                initAllTagFlow();
            }

            // A failed load shows nothing, and the all-topics layout keeps no adapter.
            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });
    }

    public void refreshSelectedTags() {
        // With nothing selected, the placeholder text replaces the flow layout and the method
        // returns before setting an adapter, so the hidden layout keeps its previous adapter.
        if (selectedTags.size() > 0) {
            tv_bq.setVisibility(View.GONE);
            flowlayout.setVisibility(View.VISIBLE);
        } else {
            flowlayout.setVisibility(View.GONE);
            tv_bq.setVisibility(View.VISIBLE);
            return;
        }

        flowlayout.setAdapter(new TagAdapter<String>(selectedTags) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.tagflowlayout_tv4,
                        flowlayout, false);
                TextView tv_title = view.findViewById(R.id.tv_title);
                ImageView close_img = view.findViewById(R.id.img_close);
                tv_title.setText("#" + tag);
                close_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removing a tag rebuilds the whole adapter through refreshSelectedTags;
                        // removing the last one switches back to the placeholder.
                        selectedTags.remove(tag);
                        refreshSelectedTags();
                    }
                });
                return view;
            }
        });
    }
}
