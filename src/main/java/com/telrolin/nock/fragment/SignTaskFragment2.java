/*
 * Shows the gift shop inside SignInActivity. On initData it records the screen width, loads the
 * gift list and contact data, and then shows the gifts through GiftAdapter in a two-column grid.
 * Taps go through ExchangeClickListener, which reads this fragment's signInfo, canExchange and
 * connectQQ and then calls exchangeGoods or showCustomerServiceDialog. canExchange acts as a
 * single in-flight flag: the listener clears it before exchangeGoods, and both exchange callbacks
 * set it back. After a successful exchange the list is reloaded and the activity refreshes sign
 * info, so the cards and balance stay current.
 */
package com.telrolin.nock.fragment;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.R;
import com.telrolin.nock.activity.SignInActivity;
import com.telrolin.nock.base.BaseFragment;
import com.telrolin.nock.bean.ConnectQQBean;
import com.telrolin.nock.bean.ExchangeGoodsBean;
import com.telrolin.nock.bean.GiftListBean;
import com.telrolin.nock.bean.SignInfoBean;
import com.telrolin.nock.net.DefaultObserver;
import com.telrolin.nock.view.NestedLogRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;

import app.core.common.event.ExchangeEvent;
import app.ui.keyboard.ClipboardHelper;
import app.prefs.AppPrefs;
import app.api.NockApiRepository;
import app.util.StringUtils;
import app.util.DensityUtil;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.ui.dialog.ViewHolder2;
import app.ui.dialog.BaseDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignTaskFragment2 extends BaseFragment {
    /**
     * Filled and cleared by SignTaskFragment2_ViewBinding, so it is null whenever the view is
     * unbound; showGiftList checks for that.
     */
    @BindView(R.id.recycler_view)
    public NestedLogRecyclerView recycler_view;
    public GiftListBean giftList;
    private CommonAdapter<GiftListBean.DataBean> giftAdapter;
    /**
     * Host activity, set in initData; the click listener takes sign-in info from it and ignores
     * taps while it is null.
     */
    public SignInActivity activity;
    /**
     * Overwritten from the activity before each tap is handled; holds the balance compared with
     * gift prices.
     */
    private SignInfoBean signInfo;
    private BaseDialog exchangeDialog;
    private int screenWidth;
    private DisplayMetrics displayMetrics;
    /**
     * True when no exchange request is pending.
     */
    private Boolean canExchange = true;
    /**
     * Non-null only while the customer service dialog is open; the dismiss listener resets it.
     */
    private BaseDialog serviceDialog;
    /**
     * Null until loadContactInfo succeeds, and stays null if that request fails.
     */
    private ConnectQQBean connectQQ;

    public int getScreenWidth() {
        return screenWidth;
    }

    public SignInfoBean getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(SignInfoBean signInfo) {
        this.signInfo = signInfo;
    }

    public Boolean getCanExchange() {
        return canExchange;
    }

    public void setCanExchange(Boolean canExchange) {
        this.canExchange = canExchange;
    }

    public ConnectQQBean getConnectQQ() {
        return connectQQ;
    }

    public BaseDialog getServiceDialog() {
        return serviceDialog;
    }

    @Override
    public void initData() {
        //获取当前设备的尺寸
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Width in physical pixels; GiftAdapter divides it between the two grid columns.
        screenWidth = displayMetrics.widthPixels; // 屏幕宽度（像素）
        // The cast requires the host to be SignInActivity; any other host throws
        // ClassCastException here.
        activity = ((SignInActivity) getActivity());
        // Both requests run independently, so the grid may appear before contact data and category
        // 3 taps stay inert until connectQQ is set.
        loadGiftList(AppPrefs.getUserId(mContext) + "");
        loadContactInfo();
    }

    public void loadGiftList(String user_id) {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("userId", user_id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsMap.toJSONString());
        new NockApiRepository()
                .getGiftList(body)
                .subscribe(new DefaultObserver<GiftListBean>() {
                               @Override
                               public void onSuccess(GiftListBean giftListBean) {
                                   giftList = giftListBean;
                                   // A missing or empty data list leaves the grid unchanged, and
                                   // load errors below are ignored in the same way.
                                   if (giftList != null && StringUtils.isNotEmpty(giftList.getData())) {
                                       showGiftList();
                                   }
                               }

                               @Override
                               public void handleError(ExceptionReason erroe) {

                               }
                           }
                );
    }


    public void exchangeGoods(String user_id, int goodsId) {
        JSONObject paramsMap = new JSONObject();
        paramsMap.put("goodsId", goodsId);
        paramsMap.put("userId", user_id);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsMap.toJSONString());
        new NockApiRepository()
                .exchangeGoods(body)
                .subscribe(new DefaultObserver<ExchangeGoodsBean>() {
                               @Override
                               public void onSuccess(ExchangeGoodsBean bean) {
                                   // Reopen the flag first. The reload rebuilds the grid, and the
                                   // activity refresh updates the balance used by the next check.
                                   canExchange = true;
                                   loadGiftList(AppPrefs.getUserId(mContext) + "");
                                   if (activity != null) {
                                       activity.refreshSignInfo();
                                   }
                                   if (StringUtils.isNotEmpty(bean)) {
                                       if (StringUtils.isNotEmpty(bean.getData())) {
                                           // Per the toasts, status 1 is awaiting payment, 2 is
                                           // success and 0 is no longer valid; any other status
                                           // shows nothing.
                                           if (bean.getData().getStatus() == 1) {
                                               ToastUtils.show2("待支付");
                                           } else if (bean.getData().getStatus() == 2) {
                                               ToastUtils.show2("兑换成功");
                                               showExchangeSuccessDialog(1);
                                               // Only a successful exchange shows the dialog and
                                               // posts ExchangeEvent(true) to the default EventBus
                                               // for any subscribers.
                                               org.greenrobot.eventbus.EventBus.getDefault().post(new ExchangeEvent(true));
                                           } else if (bean.getData().getStatus() == 0) {
                                               ToastUtils.show2("失效");
                                           }
                                       }
                                   }

                               }

                               @Override
                               public void handleError(ExceptionReason erroe) {
                                   // Failure must reopen the flag too, or every later exchange tap
                                   // would be ignored.
                                   canExchange = true;
                                   ToastUtils.show2("兑换失败");
                               }
                           }
                );
    }

    public void loadContactInfo() {
        new NockApiRepository()
                .getConnectQQ("contact")
                .subscribe(new DefaultObserver<ConnectQQBean>() {
                               @Override
                               public void onSuccess(ConnectQQBean bean) {
                                   connectQQ = bean;
                               }

                               @Override
                               public void handleError(ExceptionReason erroe) {

                               }
                           }
                );
    }

    public void showGiftList() {
        // A response can arrive after the fragment has left its activity or its views were
        // unbound; in that case nothing is shown.
        if (getActivity() == null || recycler_view == null) {
            return;
        }
        // Each call builds a fresh adapter over the latest data, so after an exchange the whole
        // grid is rebound.
        giftAdapter = new GiftAdapter(this, getActivity(), R.layout.sign_in_gife_item2, giftList.getData());
        // Two spans match the half-width cells that GiftAdapter computes.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(giftAdapter);
    }

    /**
     * Only type 1 sets the two texts; other values keep the layout's own text. Both the text
     * button and the icon dismiss the 266 by 400 dp dialog.
     */
    public void showExchangeSuccessDialog(int type) {
        if (getActivity() == null) {
            return;
        }
        //显示dialog
        (exchangeDialog = new BaseDialog(getActivity(),
                R.layout.qiandaosuccess_dialog_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                TextView tv_text1 = holder.getItemView().findViewById(R.id.tv_text1);
                TextView tv_text2 = holder.getItemView().findViewById(R.id.tv_text2);
                TextView tv_cancle = holder.getItemView().findViewById(R.id.tv_cancle);
                ImageView img_cancle = holder.getItemView().findViewById(R.id.img_cancle);

                if (type == 1) {
                    tv_text1.setText("兑换成功");
                    tv_text2.setText("快去发一条动态秀一下吧！");
                }

                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                img_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }

        }).setDimAmount(0.4).setBottomAnimation()
                .setSize(
                        DensityUtil.dp2px(getActivity(), 266)
                        , DensityUtil.dp2px(getActivity(), 400)).show();
    }

    /**
     * Shows the number and picture of the first contact entry. Its copy area puts that number on
     * the clipboard, confirms with a toast and closes the dialog.
     */
    public void showCustomerServiceDialog() {
        (serviceDialog = new BaseDialog(getActivity(),
                R.layout.customer_service_layout) {
            @Override
            public void bindHolder(ViewHolder2 holder) {
                ImageView img_close = holder.getItemView().findViewById(R.id.img_close);
                TextView tv_des = holder.getItemView().findViewById(R.id.tv_des);
                TextView tv_qqnum = holder.getItemView().findViewById(R.id.tv_qqnum);
                ImageView img_pic = holder.getItemView().findViewById(R.id.img_pic);
                RelativeLayout rel_copy = holder.getItemView().findViewById(R.id.rel_copy);

                tv_des.setText("添加NOCK官方客服QQ号\n兑换奖品");
                tv_qqnum.setText("QQ号：" + connectQQ.getData().get(0).getCommunication());
                ImageLoader.loadUrlImage(SignTaskFragment2.this.getContext(), connectQQ.getData().get(0).getUrl(), img_pic);

                img_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });

                rel_copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardHelper.INSTANCE.copyText(SignTaskFragment2.this.getActivity(), "", connectQQ.getData().get(0).getCommunication());
                        ToastUtils.show2("复制成功");
                        dismiss();
                    }
                });
            }

        }).setDimAmount(0.4).setBottomAnimation()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Clearing the reference lets ExchangeClickListener open the dialog again
                        // on a later category 3 tap.
                        serviceDialog = null;
                    }
                })
                .setSize(
                        DensityUtil.dp2px(getActivity(), 301)
                        , DensityUtil.dp2px(getActivity(), 457)).show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.signtaskfragment_layout2;
    }

}
