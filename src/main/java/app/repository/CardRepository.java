/*
 * Card requests: one fetches a page of cards, two fetch or change a card's state, and each passes
 * the result to a ResultCallback. The list request builds a JSON body. The two state requests pass
 * their string arguments straight to NockApiRepository. Every failure is reported with the same
 * fixed message, so callers cannot tell one cause from another. A single shared instance is
 * obtained through getInstance.
 */
package app.repository;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.bean.KlCardStateBean;
import com.telrolin.nock.bean.Kuoliecard_listBean;
import com.telrolin.nock.net.DefaultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class CardRepository {

    private static CardRepository instance;
    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static CardRepository getInstance() {
        if (instance == null) {
            instance = new CardRepository();
        }
        return instance;
    }


    /**
     *  拉取扩列卡片列表
     * @param current 当前页
     * @param size 分页数
     * @param gender 性别
     * @param callback 回调
     */
    public void getCardList(String current , String size , String gender ,final ResultCallback<Kuoliecard_listBean> callback){
        // current and size are sent as the strings given, with no parsing or range check.
        JSONObject params = new JSONObject();
        params.put("current", current);
        params.put("size",size);
        // gender must not be null because equals is called on it. Only "1" or "2" is sent:
        // getCardList("1","20","0",cb) posts {"current":"1","size":"20"} with no gender key.
        if(gender.equals("1") || gender.equals("2")){
            params.put("gender",gender);
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString());
        // A new NockApiRepository is created for each request; nothing is reused between calls.
        new NockApiRepository().getKuoliecardList(requestBody).subscribe(new DefaultObserver<Kuoliecard_listBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                // The ExceptionReason is dropped, and only the fixed failure text reaches the
                // caller.
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(Kuoliecard_listBean kuoliecard_listBean) {
                callback.onSuccess(kuoliecard_listBean);
            }
        });

    }


    /**
     * 通过id来控制卡片状态
     * @param current  请求参数
     * @param action_ttl  请求参数
     * @param ops  请求参数
     * @param callback  回调
     */
    public void  updateCardState(String current ,String action_ttl ,String ops  ,final ResultCallback<KlCardStateBean> callback){
        // current, action_ttl and ops are forwarded unchanged and in this order.
        new NockApiRepository().getKlCardState(current , action_ttl , ops)
                .subscribe(new DefaultObserver<KlCardStateBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(KlCardStateBean klCardStateBean) {
                        callback.onSuccess(klCardStateBean);
                    }
                });
    }


    /**
     * 根据id请求卡片 情况
     * @param cardid  请求参数
     * @param target_uid  请求参数
     * @param callback  回调
     */
    public void getCardState(String cardid ,String target_uid ,final ResultCallback<KlCardStateBean> callback){
        // cardid and target_uid are forwarded unchanged; the result has the same KlCardStateBean
        // type as updateCardState.
        new NockApiRepository().getKlCardStateByUid(cardid , target_uid)
                .subscribe(new DefaultObserver<KlCardStateBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(KlCardStateBean klCardStateBean) {
                        callback.onSuccess(klCardStateBean);
                    }
                });
    }
    
}
