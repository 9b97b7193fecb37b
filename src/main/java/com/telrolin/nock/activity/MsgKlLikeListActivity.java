/*
 * Shows a paged two-column grid of people from the relation list requested with type "2", and lets
 * the user unlock locked entries. initView starts the first page load and wires pull-to-refresh
 * and load-more, which both go through loadRelationList. Its callback fills the shared records
 * list that RecordAdapter reads. The item and dialog listeners call back into showUnlockDialog and
 * unlockUser, and the dialog's buttons read and write noRemindToday here. The page field is
 * advanced before a load-more request and stepped back if that request fails.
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

public class MsgKlLikeListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.img_back)
    public ImageView img_back;

    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;

    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;

    @BindView(R.id.img_empty)
    public ImageView img_empty;

    @BindView(R.id.tv_empty)
    public TextView tv_empty;


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Pages are 1-based; while page is 1, the next successful response replaces records instead of
     * appending to them.
     */
    private int page = 1;
    private int pageSize = 30;
    public CommonAdapter<RelationListBean.DataBean.RecordsBean> adapter;

    /**
     * Last response that had records; load-more compares page with its page count and does nothing
     * while this is null.
     */
    public RelationListBean relationList;

    /**
     * The same list instance is handed to RecordAdapter. It is cleared and refilled in place
     * rather than replaced, so the adapter keeps seeing current data.
     */
    public List<RelationListBean.DataBean.RecordsBean> records = new ArrayList<>();
    private String type = "2"; //2.谁合拍过我

    /**
     * Non-null while an unlock dialog is showing; showUnlockDialog checks it to avoid opening a
     * second one, and the dismiss listener resets it.
     */
    private BaseDialog unlockDialog;

    /**
     * Checkbox state shared by the dialog's three listeners; it starts false and keeps its value
     * for as long as this activity lives.
     */
    public Boolean noRemindToday = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_kl_like_list;
    }

    @Override
    public void initView() {
        tv_title.setText("谁合拍过我");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

        // The user id and paging numbers are all passed as Strings.
        loadRelationList(""+AppPrefs.getUserId(context),type,""+page,""+pageSize);
        initRefreshListeners();
    }



    private void initRefreshListeners() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // With no connection, both indicators are stopped so the header does not keep
                // spinning, and no request is made.
                if(!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Page 1 makes the callback clear records, and a null adapter makes it build and
                // set a fresh adapter.
                page = 1;
                adapter = null;
                loadRelationList(""+AppPrefs.getUserId(context),type,""+page,""+pageSize);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!NetworkUtils.isConnected(context)) {
                    ToastUtils.show2("网络连接异常");
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Before any non-empty response there is no page count to compare against.
                if(relationList==null) {
                    MsgKlLikeListActivity.this.refreshLayout.finishLoadMore();
                    return;
                }
                // With pages = 3, a tap at page 3 only shows the toast; at page 2, page becomes 3
                // before the request is sent.
                if(page==relationList.getData().getPages()) {
                    MsgKlLikeListActivity.this.refreshLayout.finishLoadMore();
                    ToastUtils.show2("没有数据了");
                }else {
                    page++;
                    loadRelationList(""+AppPrefs.getUserId(context),type,""+page,""+pageSize);
                }
            }
        });
    }

    /**
     * Opens the dialog for record rid at adapter position. A call while a dialog is already
     * showing is ignored, not queued.
     */
    public void showUnlockDialog(String rid ,int position){
        if(this.unlockDialog!=null){
            return;
        }
        (this.unlockDialog = new UnlockDialog(this,this.context, R.layout.kl_chat_layout,rid,position))
                .setDimAmount(0.5)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clearing the field on dismiss is what lets the next unlock tap open a
                        // new dialog.
                        MsgKlLikeListActivity.this.unlockDialog = null;
                    }
                })
                .setBottomAnimation()
                .setSize(DensityUtil.dp2px(context,300),DensityUtil.dp2px(context,200))
                .show();


    }

    /**
     * Fetches one page and merges it into records; the page argument is a String copy of the page
     * field taken when the call was made.
     */
    public void loadRelationList(String id,String type,String page,String pageSize) {
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.getRelationList(id,type,page,pageSize).subscribe(new DefaultObserver<RelationListBean>() {

            @Override
            public void onSuccess(RelationListBean relationListBean) {
                // Both indicators are stopped first because this one callback serves the first
                // load, refresh and load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                if(relationListBean==null) {
                    return;
                }
                // Reads the field page, not the String argument; on page 1 the old results are
                // dropped before new ones are added.
                if(MsgKlLikeListActivity.this.page==1) {
                    records.clear();
                }
                // Only a response whose data and record list pass StringUtils.isNotEmpty is shown;
                // otherwise relationList keeps the previous response.
                if (StringUtils.isNotEmpty(relationListBean) && StringUtils.isNotEmpty(relationListBean.getData()) && StringUtils.isNotEmpty(relationListBean.getData().getRecords())) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layout_empty.setVisibility(View.GONE);
                    relationList = relationListBean;
                    for(int i=0;i<relationListBean.getData().getRecords().size();i++) {
                        // Each record gets a random background once, when it arrives, so rebinding
                        // a cell does not change its background.
                        relationListBean.getData().getRecords().get(i).setBg(ImageUrlHelper.getRandomBg());
                        records.add(relationListBean.getData().getRecords().get(i));
                    }
                    // The adapter is created on the first non-empty page and after each refresh
                    // reset; later pages only notify the existing one.
                    if(adapter==null) {
                        setupAdapter();
                    }else {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty reply shows the empty state only if nothing is listed yet; with no
                    // connection the error state hides the grid even when records are present.
                    if (NetworkUtils.isConnected(context)) {
                        if(records.size()==0) {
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
            @Override
            public void handleError(ExceptionReason erroe) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Rolls back a failed load-more only if it was for the current page; for example,
                // page goes 2 to 3, request "3" fails, and page returns to 2, so the next
                // load-more asks for 3 again.
                if(MsgKlLikeListActivity.this.page>1 && page.equals(""+MsgKlLikeListActivity.this.page)) {
                    MsgKlLikeListActivity.this.page--;
                }
            }
        });
    }


    /**
     * Asks the server to delete relation rid for user id. On success it clears the lock on the
     * record at position, refreshes the grid and closes any open dialog.
     */
    public void unlockUser(String id,String rid ,int position) {
        NockApiRepository nockApiRepository = new NockApiRepository();
        nockApiRepository.deleteRelation(id,rid).subscribe(new DefaultObserver<BaseBean>() {

            @Override
            public void onSuccess(BaseBean relationListBean) {
                // position is the adapter position captured at bind time and indexes records
                // directly, so it must still match the same record when the reply arrives.
                if(relationListBean.getData().isOk()) {
                    records.get(position).setLock_stat(0);
                    if(recyclerView.getAdapter()!=null) {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    if(MsgKlLikeListActivity.this.unlockDialog!=null) {
                        MsgKlLikeListActivity.this.unlockDialog.dismiss();
                    }
                }else {
                    // On a rejected unlock, the dialog stays open and the record stays locked.
                    ToastUtils.show2("解锁失败");
                }

            }

            // Network errors show no message and leave the item locked and any dialog open.
            @Override
            public void handleError(ExceptionReason erroe) {

            }
        });
    }

    /**
     * Builds a RecordAdapter over the shared records list with a two-column GridLayoutManager;
     * after a refresh reset it replaces both.
     */
    public  void setupAdapter() {
        adapter = new RecordAdapter(this,context,R.layout.activity_msg_kl_like_list_item,records);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

}
