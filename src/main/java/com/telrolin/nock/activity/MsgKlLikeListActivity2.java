/*
 * Shows the user's relation list of type "3" as a two-column grid, with pull-to-refresh and paged
 * load-more. Each response is appended to the records list that the adapter displays. currentPage
 * tracks the last page requested and is rolled back when a later page fails. Unlocking goes
 * through LikeUnlockDialog. The dialog and its listeners share state here: treatyChecked, the
 * single open unlockDialog, and unlockRecord, which clears the record's lock on success and closes
 * the dialog.
 */
package com.telrolin.nock.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.RelationListBean;
import com.telrolin.nock.net.DefaultObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.api.NockApiRepository;
import app.ui.dialog.BaseDialog;
import app.util.DensityUtil;
import app.util.ImageUrlHelper;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.prefs.AppPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgKlLikeListActivity2 extends BaseActivity {
    @BindView(R.id.img_back)
    public ImageView img_back;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public CommonAdapter<RelationListBean.DataBean.RecordsBean> adapter;
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    /**
     * This is the 1-based number of the latest page requested. Refresh resets it to 1, and
     * load-more compares it against the server's page count.
     */
    private int currentPage = 1;
    private int pageSize = 30;

    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;

    @BindView(R.id.img_empty)
    public ImageView img_empty;

    @BindView(R.id.tv_empty)
    public TextView tv_empty;

    /**
     * Holds the last response that had records. Load-more reads its page count, and it stays null
     * until such a response arrives, so load-more stops early until then.
     */
    public RelationListBean relationList;

    public List<RelationListBean.DataBean.RecordsBean> records = new ArrayList<>();

    /**
     * This value is sent unchanged with every list request.
     */
    private String relationType = "3";

    /**
     * TreatyCheckListener sets this flag, and ConfirmClickListener reads it. It lives on the
     * activity, so its value carries over from one dialog to the next.
     */
    public Boolean treatyChecked = false;

    /**
     * This is non-null while an unlock dialog is open. showUnlockDialog returns early in that
     * case, so only one dialog exists at a time, and the dismiss listener clears the field.
     */
    private BaseDialog unlockDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_kl_like_list2;
    }


    @Override
    public void initView() {
        tv_title.setText("我合拍过谁");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The first page is loaded once at start. All later loads come from the refresh layout's
        // listeners.
        loadRelationList("" + AppPrefs.getUserId(context), relationType, "" + currentPage, "" + pageSize);
        initRefreshListeners();
    }

    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshlayout.finishRefresh();
                    refreshlayout.finishLoadMore();
                    return;
                }
                currentPage = 1;
                // A null adapter makes the next successful response build a new one with
                // setupAdapter instead of notifying the old one. onSuccess also clears records,
                // because currentPage is 1 again.
                adapter = null;
                loadRelationList("" + AppPrefs.getUserId(context), relationType, "" + currentPage, "" + pageSize);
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
                if (relationList == null) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Load-more stops when currentPage equals the server's page count: for example,
                // pages 3 with currentPage 3 shows the "no data" toast. Otherwise the page is
                // advanced before the request is sent.
                if (currentPage == relationList.getData().getPages()) {
                    refreshLayout.finishLoadMore();
                    ToastUtils.show2("没有数据了");
                } else {
                    currentPage++;
                    loadRelationList("" + AppPrefs.getUserId(context), relationType, "" + currentPage, "" + pageSize);
                }
            }
        });
    }


    //显示解锁弹窗
    public void showUnlockDialog(String rid, int position) {
        if (null != unlockDialog){
            return;
        }
        unlockDialog = new LikeUnlockDialog(this, context, R.layout.kl_chat_layout, rid, position);
        // The dialog is 300 x 200 dp, enters from the bottom and dims the screen behind it by
        // half.
        unlockDialog.setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        unlockDialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(context, 300.0F), DensityUtil.dp2px(context, 200.0F))
                .show();
    }

    //获取关系列表
    public void loadRelationList(String userId, String relationType, String currentPage, String pageSize) {
        new NockApiRepository().getRelationList(userId, relationType, currentPage, pageSize).subscribe(new DefaultObserver<RelationListBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The parameter currentPage shadows the field. The field is decremented only when
                // this failed request is still the latest page: a failed page 3 while the field is
                // 3 rolls it back to 2. Page 1 is never rolled back.
                if (MsgKlLikeListActivity2.this.currentPage > 1 && currentPage.equals("" + MsgKlLikeListActivity2.this.currentPage)) MsgKlLikeListActivity2.this.currentPage--;
            }

            @Override
            public void onSuccess(RelationListBean relationListBean) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if (relationListBean == null) {
                    return;
                }
                // The field is read when the response arrives, so page 1 replaces the list and
                // later pages append to it.
                if (MsgKlLikeListActivity2.this.currentPage == 1) records.clear();
                // A response with records shows the grid. An empty or missing list shows the empty
                // view when online and nothing has been loaded yet, and the network error view
                // when offline.
                if (StringUtils.isNotEmpty(relationListBean) && StringUtils.isNotEmpty(relationListBean.getData()) && StringUtils.isNotEmpty(relationListBean.getData().getRecords())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    MsgKlLikeListActivity2.this.relationList = relationListBean;
                    //遍历数据，记录背景url
                    for (int i = 0; i < relationListBean.getData().getRecords().size(); i++) {
                        // Each record gets its background URL once per load. A cell keeps that
                        // background until the list is refreshed.
                        relationListBean.getData().getRecords().get(i).setBg(ImageUrlHelper.getRandomBg());
                        records.add(relationListBean.getData().getRecords().get(i));
                    }
                    // The first data after start or after a refresh builds the adapter. Later
                    // pages only notify it.
                    if (null == adapter) {
                        setupAdapter();
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (NetworkUtils.isConnected(context)) {
                        if (records.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            layout_empty.setVisibility(View.VISIBLE);
                            img_empty.setBackgroundResource(R.drawable.empty_data);
                            tv_empty.setText("暂无内容\uD83D\uDE04\uD83D\uDE04～");
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        layout_empty.setVisibility(View.VISIBLE);
                        img_empty.setBackgroundResource(R.drawable.interner_error);
                        tv_empty.setText("哎呀，网络出错了\uD83D\uDE2D");
                    }
                }
            }
        });
    }

    //解锁指定记录
    public void unlockRecord(String userId, String recordId, int position) {
        new NockApiRepository().deleteRelation(userId, recordId).subscribe(new DefaultObserver<BaseBean>() {
            @Override
            public void handleError(ExceptionReason reason) {

            }

            @Override
            public void onSuccess(BaseBean relationListBean) {
                // On success, the record at the dialog's position gets lock_stat 0. The grid then
                // rebinds, so the cell drops its overlay, and the open dialog closes. position
                // indexes the same records list the adapter binds.
                if (relationListBean.getData().isOk()) {
                    records.get(position).setLock_stat(0);
                    if (null != recyclerView.getAdapter()) recyclerView.getAdapter().notifyDataSetChanged();
                    if (null != unlockDialog) unlockDialog.dismiss();
                } else {
                    ToastUtils.show2("解锁失败");
                }
            }
        });
    }

    public void setupAdapter() {
        // The adapter is given the activity's records list, and new pages are added to that list
        // before notifyDataSetChanged.
        adapter = new LikeAdapter(this, context, R.layout.activity_msg_kl_like_list_item, records);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}
