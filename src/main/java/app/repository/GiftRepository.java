/*
 * Covers the gift list, sign-in info and goods exchange. The gift-list and exchange calls put
 * their arguments into JSON bodies. Sign-in info passes the user id straight through. Each result,
 * or a fixed failure text, goes to the caller's ResultCallback.
 */
package app.repository;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.bean.ExchangeGoodsBean;
import com.telrolin.nock.bean.GiftListBean;
import com.telrolin.nock.bean.SignInfoBean;
import com.telrolin.nock.net.DefaultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class GiftRepository {

    private static GiftRepository instance;
    /**
     * Creates the instance on the first call; every later call returns it.
     */
    public static GiftRepository getInstance() {
        if (instance == null) {
            instance = new GiftRepository();
        }
        return instance;
    }

    /**
     * 获取礼物列表
     * @param topic 用户 id
     * @param callback 回调
     */
    public void getGiftList(String topic ,final ResultCallback<GiftListBean> callback){
        // The topic argument is sent under the key "userId": getGiftList("u1", cb) posts
        // {"userId":"u1"}.
        JSONObject demographic = new JSONObject();
        demographic.put("userId", topic);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), demographic.toJSONString());
        new NockApiRepository().getGiftList(requestBody).subscribe(new DefaultObserver<GiftListBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                // The failure reason is discarded, so every error gives the same text.
                callback.onFailed("失败");

            }

            @Override
            public void onSuccess(GiftListBean data) {
                callback.onSuccess(data);
            }
        });

    }

    /**
     * 获取签到信息
     * @param topic 用户 id
     * @param callback 回调
     */
    public void getSignInfo(String topic  ,final ResultCallback<SignInfoBean> callback){
        // topic is forwarded unchanged, without being wrapped in a JSON body.
        new NockApiRepository().getSignInfo(topic)
                .subscribe(new DefaultObserver<SignInfoBean>() {

                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");

                    }

                    @Override
                    public void onSuccess(SignInfoBean signInfoBean) {
                        callback.onSuccess(signInfoBean);
                    }
                });
    }

    /**
     * 商品兑换接口
     * @param topic 用户 id
     * @param goodID 商品ID
     * @param callback 回调
     */
    public void exchangeGoods(String topic  ,int goodID ,final ResultCallback<ExchangeGoodsBean> callback){
        // The body carries both ids. exchangeGoods("u1", 7, cb) posts goodsId as the number 7 and
        // userId as the string "u1".
        JSONObject demographic = new JSONObject();
        demographic.put("goodsId", goodID);
        demographic.put("userId", topic);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), demographic.toJSONString());
        new NockApiRepository().exchangeGoods(requestBody).subscribe(new DefaultObserver<ExchangeGoodsBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                // Every failure gives the same text, whatever its cause.
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(ExchangeGoodsBean data) {
                callback.onSuccess(data);
            }
        });


    }



}
