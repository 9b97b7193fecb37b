/*
 * Lists the current user's sign-record entries under the title set in initData, in a vertical list
 * with pull-to-refresh. loadSignRecords fetches the records for a user id through
 * NockApiRepository. On success it stores the response and initAdapter builds a new adapter over
 * its data; on failure it only ends the spinners. Each row shows a signed amount, a time and a
 * label chosen from the record's type_detail code.
 */
package com.telrolin.nock.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telrolin.nock.R;
import com.telrolin.nock.base.BaseActivity;
import com.telrolin.nock.bean.SignRecordBean;
import com.telrolin.nock.net.DefaultObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import app.api.NockApiRepository;
import app.prefs.AppPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public class NmiDetailed extends BaseActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView; //列表RecyclerView
    @BindView(R.id.refreshLayout)
    public RefreshLayout refreshLayout;
    @BindView(R.id.img_empty)
    public ImageView img_empty;
    @BindView(R.id.tv_empty)
    public TextView tv_empty;
    @BindView(R.id.layout_empty)
    public LinearLayout layout_empty;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.img_back)
    public ImageView img_back;
  public CommonAdapter<SignRecordBean.DataBean> adapter;
  /**
   * Latest successful response. initAdapter reads its data list, so this field must be set before
   * initAdapter is called.
   */
  public SignRecordBean signRecord;
    @Override
    public int getLayoutId() {
        return R.layout.activity_nmi_detailed;
    }
    private void initListeners(){
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request takes no page argument, so only pull-to-refresh is offered.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
              // Refresh requests the same user's records again. The result replaces the adapter
              // instead of updating it.
              loadSignRecords(AppPrefs.getUserId(mContext)+"");
            }
        });
    }
    @Override
    public void initData() {
        tv_title.setText("N豆明细");
        initListeners();
      loadSignRecords(AppPrefs.getUserId(this)+"");
    }
  public void loadSignRecords(String user_id) {
    // A new repository is created on every load.
    NockApiRepository apiService = new NockApiRepository();
    apiService.getSignRecord(user_id)
      .subscribe(new DefaultObserver<SignRecordBean>() {
                   @Override
                   public void handleError(ExceptionReason erroe) {
                     // On failure the spinners stop and the list keeps whatever rows it showed
                     // before.
                     refreshLayout.finishRefresh();
                     refreshLayout.finishLoadMore();
                   }
                   @Override
                   public void onSuccess(SignRecordBean signRecordBean) {
                     refreshLayout.finishRefresh();
                     refreshLayout.finishLoadMore();
                     signRecord = signRecordBean;
                     // Every success builds a new adapter, so a refresh fully replaces the rows on
                     // screen.
                     initAdapter();
                   }
                 }
      );

  }
  public void initAdapter() {
    adapter = new CommonAdapter<SignRecordBean.DataBean>(mContext, R.layout.nmi_detailed_item,signRecord.getData()) {
      @Override
      public void onBindViewHolder(com.zhy.adapter.recyclerview.base.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
      }

      @Override
      public void convert(ViewHolder holder, SignRecordBean.DataBean bean, int position) {
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
        TextView tv_num = holder.itemView.findViewById(R.id.tv_num);
        // Type 1 shows a plus sign and one text color; every other type shows a minus sign and a
        // second color. For example, num 5 shows "+5" or "-5".
        if(bean.getType()==1){
          tv_num.setTextColor(0xff333333);
          tv_num.setText("+"+bean.getNum());
        }else {
          tv_num.setTextColor(0xffFB5E9F);
          tv_num.setText("-"+bean.getNum());
        }
        tv_time.setText(bean.getCreated_at());

        // type_detail picks the row label from codes 1 to 22. Any other value falls back to the
        // same label as code 1.
        if(bean.getType_detail()==1){
          tv_title.setText("每日签到");
        }else if(bean.getType_detail()==2){
          tv_title.setText("兑换昵称");
        }else if(bean.getType_detail()==3){
          tv_title.setText("兑换头像框");
        }else if(bean.getType_detail()==4){
          tv_title.setText("邀请好友");
        }else if(bean.getType_detail()==5){
          tv_title.setText("补卡");
        }else if(bean.getType_detail()==6){
          tv_title.setText("管理员赠送");
        }else if(bean.getType_detail()==7){
          tv_title.setText("系统消耗");
        }else if(bean.getType_detail()==8){
          tv_title.setText("点赞*5");
        }else if(bean.getType_detail()==9){
          tv_title.setText("评论*1");
        }else if(bean.getType_detail()==10){
          tv_title.setText("关注1位用户");
        }else if(bean.getType_detail()==11){
          tv_title.setText("发布1次动态");
        }else if(bean.getType_detail()==12){
          tv_title.setText("转发动态/活动");
        }else if(bean.getType_detail()==13){
          tv_title.setText("邀请1位好友");
        }else if(bean.getType_detail()==14){
          tv_title.setText("完善个人信息");
        }else if(bean.getType_detail()==15){
          tv_title.setText("兑换1个头像框");
        }else if(bean.getType_detail()==16){
          tv_title.setText("暖贴");
        }else if(bean.getType_detail()==17){
          tv_title.setText("动态被官方推荐");
        }else if(bean.getType_detail()==18){
          tv_title.setText("抽奖获得");
        }else if(bean.getType_detail()==19){
          tv_title.setText("抽奖消耗");
        }else if(bean.getType_detail()==20){
          tv_title.setText("打招呼");
        }else if(bean.getType_detail()==21){
          tv_title.setText("喜欢");
        }else if(bean.getType_detail()==22){
          tv_title.setText("解锁");
        }else{
          tv_title.setText("每日签到");
        }

      }
    };
    // A plain, non-reversed vertical list.
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
  }

}
