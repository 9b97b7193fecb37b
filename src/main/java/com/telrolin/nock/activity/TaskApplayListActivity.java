/*
 * Shows a paged list of club-application messages and lets a user with management permission
 * approve the pending ones. Every load first fetches the permission bean in loadJurisdiction. Its
 * success stores that bean in jurisdiction and then calls loadMessages, which appends a page to
 * messages and advances the lastId cursor. Refresh resets the cursor and the adapter so the next
 * page replaces the list. approveApplication sends the first permission entry with the message id
 * and, on success, marks that row's status "2" locally, while the applyEnabled flag allows one
 * approval request at a time.
 */
package com.telrolin.nock.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.Daily_loginBean;
import com.telrolin.nock.bean.JurisdictionBean;
import com.telrolin.nock.bean.MessageListBean;
import com.telrolin.nock.net.DefaultObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.api.NockApiRepository;
import app.util.ImageLoader;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class TaskApplayListActivity extends BaseActivity {
    /**
     * The view fields below are assigned by TaskApplayListActivity_ViewBinding from the layout
     * returned by getLayoutId, so they cannot be private and must keep these names.
     */
    @BindView(R.id.img_back)
    public ImageView img_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    /**
     * Backing list handed to the adapter in setupAdapter; it is cleared or appended in place
     * before each notifyDataSetChanged, so assigning a new list object here would leave the
     * adapter holding the old one.
     */
    public List<MessageListBean.DataBean> messages = new ArrayList<>();
    /**
     * Null until the first successful non-empty page; refresh sets it back to null so the next
     * page builds a fresh adapter through setupAdapter.
     */
    public CommonAdapter<MessageListBean.DataBean> adapter;
    /**
     * Paging cursor: "0" means start over, which makes loadMessages clear messages; after each
     * non-empty page it holds the id of the last loaded item, e.g. rows ending in id 37 give "37"
     * for the next load-more.
     */
    public String lastId = "0";
    /**
     * Latest permission response, read by approveApplication for the perms value and by the row
     * binding to decide whether the approve button shows.
     */
    public JurisdictionBean jurisdiction;
    /**
     * Guards against repeated approve taps: the click handler only starts a request while this is
     * true and sets it false, and both callbacks of approveApplication set it back to true.
     */
    public boolean applyEnabled = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_task_applay_list;
    }

    @Override
    public void initView() {
        tv_title.setText("社团申请");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //先加载俱乐部管理权限
        loadJurisdiction("1");

        // Listeners are attached after the first load has started; each gesture re-runs the
        // permission-then-messages chain.
        initRefreshListeners();
        // Marks type "5" messages read, the same type loadMessages requests; the result of this
        // call is ignored.
        postReadStatus("5");

    }

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Offline: both the refresh and load-more indicators are closed so neither stays
                // spinning, and no request is sent.
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Resetting the cursor and the adapter makes the next successful loadMessages
                // clear the list and rebuild the adapter through setupAdapter.
                lastId = "0";
                adapter = null;
                loadJurisdiction("1");
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Load-more keeps lastId, so the request continues from the last loaded item and
                // its page is appended.
                loadJurisdiction("1");
            }
        });
    }

    /**
     * 同意
     */
    public void approveApplication(String topicId, String messageId) {

        // Form-type multipart body: perms comes from the first entry of jurisdiction's data list
        // and messageId names the application; only the built parts are passed on.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);


        builder.addFormDataPart("perms", jurisdiction.getData().get(0).getPerms());
        builder.addFormDataPart("messageId", messageId);

        List<MultipartBody.Part> parts = builder.build().parts();

        NockApiRepository nockApiRepository = new NockApiRepository();

        nockApiRepository.uploadTopicFiles(topicId, parts)
                .subscribe(new DefaultObserver<Daily_loginBean>() {
                    @Override
                    public void handleError(DefaultObserver.ExceptionReason errorMsg) {
                        // Re-enabling on failure lets the user tap approve again; the row keeps
                        // its old status.
                        applyEnabled = true;
                    }

                    @Override
                    public void onSuccess(Daily_loginBean response) {
                        applyEnabled = true;
                        // Linear search by id in which only the first match changes; status "2"
                        // makes convert take the non-"1" branch, which hides the reason and the
                        // approve button.
                        for (int i = 0; i < messages.size(); i++) {
                            if (messages.get(i).getId().equals(messageId)) {
                                messages.get(i).getExtra().setStatus("2");
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * 加载管理权限
     */
    public void loadJurisdiction(String isJoined) {
        // isJoined is forwarded unchanged to getJurisdiction; every call in this activity passes
        // "1".
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.getJurisdiction(isJoined)
                .subscribe(new DefaultObserver<JurisdictionBean>() {
                    @Override
                    public void handleError(DefaultObserver.ExceptionReason errorMsg) {
                        // On failure the message list is never requested, so the indicators must
                        // be closed here.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                    }

                    @Override
                    public void onSuccess(JurisdictionBean response) {

                        // Stored before loadMessages runs, so rows bound afterwards see the
                        // current permission.
                        jurisdiction = response;
                        //再加载消息列表
                        loadMessages("5", lastId);


                    }
                });
    }

    /**
     * 加载消息列表
     */
    public void loadMessages(String type, String lastId) {
        // The type and lastId parameters go to getMessageList; the parameter shadows the field,
        // which is why the callbacks name TaskApplayListActivity.this.lastId.
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.getMessageList(type, lastId)
                .subscribe(new DefaultObserver<MessageListBean>() {
                    @Override
                    public void handleError(DefaultObserver.ExceptionReason errorMsg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        ToastUtils.show2("加载失败，请稍后重试");
                    }

                    @Override
                    public void onSuccess(MessageListBean response) {

                        // Indicators close on every successful response, including an empty one.
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();

                        // The field is checked, not the parameter; "0" after the first load or a
                        // refresh means this page replaces the list.
                        if (TaskApplayListActivity.this.lastId.equals("0")) {
                            messages.clear();
                        }


                        // A non-empty page is shown and appended; a null or empty one shows the
                        // empty-data view if still connected and nothing is loaded, or the
                        // network-error view if offline.
                        if (response != null && StringUtils.isNotEmpty(response.getData())) {

                            recyclerView.setVisibility(View.VISIBLE);
                            layout_empty.setVisibility(View.GONE);

                            messages.addAll(response.getData());


                            if (messages.size() > 0) {
                                // The cursor comes from the last item of the whole list, e.g.
                                // after pages ending in ids 12 and 25 it is "25".
                                TaskApplayListActivity.this.lastId = "" + messages.get(messages.size() - 1).getId();
                            }


                            // The first page builds the adapter and attaches it to the
                            // RecyclerView; later pages only refresh it.
                            if (adapter == null) {
                                setupAdapter();
                            } else {
                                adapter.notifyDataSetChanged();
                            }


                        } else if (NetworkUtils.isConnected(context)) {

                            // An empty later page leaves the rows already loaded on screen.
                            if (messages.size() == 0) {
                                recyclerView.setVisibility(View.GONE);
                                layout_empty.setVisibility(View.VISIBLE);

                                img_empty.setBackgroundResource(R.drawable.empty_data);
                                tv_empty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
                            }


                        } else {


                            // Offline, the list is hidden even when rows were already loaded.
                            recyclerView.setVisibility(View.GONE);
                            layout_empty.setVisibility(View.VISIBLE);

                            img_empty.setBackgroundResource(R.drawable.interner_error);
                            tv_empty.setText("哎呀，网络出错了\uD83D\uDE2D");


                        }


                    }
                });
    }

    /**
     * 将消息的状态设为已读状态
     */
    public void postReadStatus(String type) {

        // The body is a JSON object with a single "type" key, e.g. {"type":"5"}, sent as UTF-8
        // application/json.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , jsonObject.toString());
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.getDailyLoginByBody(body)
                .subscribe(new DefaultObserver<Daily_loginBean>() {
                    // Both outcomes are ignored; nothing on this screen waits for this call.
                    @Override
                    public void handleError(DefaultObserver.ExceptionReason errorMsg) {

                    }

                    @Override
                    public void onSuccess(Daily_loginBean response) {

                    }
                });


    }

    public void setupAdapter() {


        // Each row inflates activity_task_applay_list_item and reads its item from messages by
        // position.
        adapter = new CommonAdapter<MessageListBean.DataBean>(context, R.layout.activity_task_applay_list_item, messages) {

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {

                super.onBindViewHolder(holder, position);

            }

            @Override
            public void convert(ViewHolder holder, MessageListBean.DataBean item, int position) {

                // Child views are looked up on every bind rather than cached in the holder.
                ImageView img_top = holder.itemView.findViewById(R.id.img_top);

                RoundedImageView img_icon = holder.itemView.findViewById(R.id.img_icon);

                TextView tv_name = holder.itemView.findViewById(R.id.tv_name);

                LinearLayout layout_reason = holder.itemView.findViewById(R.id.layout_reason);

                TextView tv_reason = holder.itemView.findViewById(R.id.tv_reason);

                TextView tv_angree = holder.itemView.findViewById(R.id.tv_angree);

                // Uses the avatar URL when present, otherwise the default avatar drawable.
                if (StringUtils.isNotEmpty(item.getExtra().getAvatar())) {

                    ImageLoader.loadUrlImage(context, item.getExtra().getAvatar(), img_icon);
                } else {

                    ImageLoader.loadResourceImage(context, R.drawable.default_avatar_v2, img_icon);
                }

                // Status "1" rows show the applicant's reason and a fixed request phrase after the
                // nickname; any other status shows the nickname followed by the item content.
                if (item.getExtra().getStatus().equals("1")) {

                    layout_reason.setVisibility(View.VISIBLE);
                    tv_reason.setText(item.getContent());

                    String head = item.getExtra().getNickname();
                    SpannableString spannableString = new SpannableString(head + "向你发起了加入社团申请");   //参数就是要显示的内容
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4CA0"));//内容的颜色
                    // Only the nickname is coloured: the span covers 0 to head.length(), e.g.
                    // nickname "Ann" colours characters 0 to 2 and leaves the appended text in the
                    // default colour.
                    spannableString.setSpan(foregroundColorSpan, 0, head.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_name.setText(spannableString);


                    // The approve button shows only when both the permission response and its data
                    // list are non-empty.
                    if (StringUtils.isNotEmpty(jurisdiction) && StringUtils.isNotEmpty(jurisdiction.getData())) {

                        tv_angree.setVisibility(View.VISIBLE);
                    } else {
                        tv_angree.setVisibility(View.GONE);
                    }


                } else {
                    layout_reason.setVisibility(View.GONE);
                    tv_angree.setVisibility(View.GONE);

                    String head = item.getExtra().getNickname();
                    String content = item.getContent();
                    SpannableString spannableString = new SpannableString(head + content);   //参数就是要显示的内容
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF4CA0"));//内容的颜色
                    spannableString.setSpan(foregroundColorSpan, 0, head.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_name.setText(spannableString);


                }

                // The top image appears on the first row only; the else branch resets it on
                // recycled holders.
                if (position == 0) {
                    img_top.setVisibility(View.VISIBLE);
                } else {
                    img_top.setVisibility(View.GONE);
                }


                // The listener is set again on every bind because holders are recycled; it
                // captures this row's item, so a tap approves the row currently shown.
                tv_angree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (applyEnabled) {
                            applyEnabled = false;
                            approveApplication(item.getExtra().getTopicId(), item.getId());

                        }
                    }
                });

            }
        };


        // Vertical and not reversed, so the first loaded item is at the top.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

        //设置RecyclerView管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);


    }
}
