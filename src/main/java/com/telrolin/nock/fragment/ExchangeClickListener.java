/*
 * Handles a tap on a gift card's pay area. It first copies the host activity's sign-in info into
 * the fragment. Then, while the fragment's canExchange flag is open, it checks the gift's
 * category-specific state and the bean balance before asking the fragment to exchange. Categories
 * 1 and 2 are exchangeable items, while category 3 opens the customer service dialog instead. The
 * flag is closed before the request and reopened by both exchange callbacks, so a second tap
 * cannot send a duplicate request.
 */
package com.telrolin.nock.fragment;

import android.view.View;

import com.telrolin.nock.bean.GiftListBean;

import app.prefs.AppPrefs;

import app.util.StringUtils;
import app.util.ToastUtils;

class ExchangeClickListener implements View.OnClickListener {
    private final GiftAdapter adapter;
    private final GiftListBean.DataBean data;

    ExchangeClickListener(final GiftAdapter adapter, final GiftListBean.DataBean data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        //获取用户信息
        if (adapter.fragment.activity == null) return;
        // The balance checked below is read from this copy, so it is taken from the activity on
        // every tap; nothing is fetched here.
        adapter.fragment.setSignInfo(adapter.fragment.activity.getSignInfo());

        if (adapter.fragment.getCanExchange()) {
            if (data.getCategory() == 1) {
                //判斷是否已經兌換過
                if (data.getFictitious_order_vo().getNick_name_list().size() > 0) {
                    ToastUtils.show2("已经兑换");
                } else {
                    //判断N豆是否充足
                    if (data.getPrice() > adapter.fragment.getSignInfo().getData().getBalance()) {
                        ToastUtils.show2("N豆不足");
                    } else {
                        adapter.fragment.setCanExchange(false);
                        // The user id becomes a string by concatenation to match exchangeGoods'
                        // parameter.
                        adapter.fragment.exchangeGoods(AppPrefs.getUserId(adapter.getAdapterContext()) + "", data.getId());
                    }
                }


            } else if (data.getCategory() == 2) {
                //判斷是否已經兌換過
                if (data.getFictitious_order_vo().getHead_portrait_list().size() > 0) {
                    // For category 2, a non-empty head portrait list means a frame is still
                    // active, so another one is refused until it expires.
                    ToastUtils.show2("头像框未到期不可兑换");
                } else {
                    //判断N豆是否充足
                    if (data.getPrice() > adapter.fragment.getSignInfo().getData().getBalance()) {
                        ToastUtils.show2("N豆不足");
                    } else {
                        // Only a price strictly above the balance is refused: with price 100 and
                        // balance 100 the flow reaches here. The flag closes before the request so
                        // further taps are ignored until a callback reopens it.
                        adapter.fragment.setCanExchange(false);
                        adapter.fragment.exchangeGoods(AppPrefs.getUserId(adapter.getAdapterContext()) + "", data.getId());
                    }
                }

            } else if (data.getCategory() == 3) {
                // Contact data arrives asynchronously, so category 3 taps do nothing until it is
                // loaded. A non-null serviceDialog means one is already open, because the fragment
                // clears it on dismiss.
                if (StringUtils.isNotEmpty(adapter.fragment.getConnectQQ()) && StringUtils.isNotEmpty(adapter.fragment.getConnectQQ().getData())) {
                    //顯示彈窗客服QQ
                    if (adapter.fragment.getServiceDialog() == null) {
                        adapter.fragment.showCustomerServiceDialog();
                    }
                }
            }
        }
    }
}
