/*
 * Contains a follow action and two feeds: the followed-users timeline and friend recommendations.
 * addFollow turns its argument into a JSON body. The two feed calls pass their paging values
 * straight to NockApiRepository. Results go to onSuccess unchanged; any error becomes one fixed
 * failure text.
 */
package app.repository;

import com.alibaba.fastjson.JSONObject;
import com.telrolin.nock.bean.HometimelineBean;
import com.telrolin.nock.bean.TalentBean;
import com.telrolin.nock.bean.add_followBean;
import com.telrolin.nock.net.DefaultObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class FeedRepository {

    private static FeedRepository instance;
    /**
     * Creates the instance on the first call; later calls reuse it.
     */
    public static FeedRepository getInstance() {
        if (instance == null) {
            instance = new FeedRepository();
        }
        return instance;
    }


    /**
     * 添加关注
     */
    public void addFollow(int mode , final ResultCallback<add_followBean> callback){
        // The int argument is sent under the key "id": addFollow(42, cb) posts {"id":42}.
        JSONObject params = new JSONObject();
        params.put("id", mode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toJSONString());
        new NockApiRepository().addFollow(requestBody).subscribe(new DefaultObserver<add_followBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                // The failure reason is not passed on, so every error looks the same to the
                // caller.
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(add_followBean data) {
                callback.onSuccess(data);
            }
        });

    }


    /**
     * 关注时间线
     * @param current  请求参数
     * @param size  请求参数
     * @param callback  回调
     */
    public void getHomeTimeline(int current, int size,final ResultCallback<HometimelineBean> callback){

        // current and size are forwarded unchanged, with no bounds check.
        new NockApiRepository().getHomeTimeline(current , size)
                .subscribe(new DefaultObserver<HometimelineBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(HometimelineBean hometimelineBean) {
                        callback.onSuccess(hometimelineBean);
                    }
                });
    }



    /**
     * 交友推荐数据
     * @param last_id 请求参数
     * @param callback 回调
     */
    public void getTalents(String last_id,final ResultCallback<TalentBean> callback){

        // last_id is forwarded as given, so the paging position is whatever the caller supplies.
        new NockApiRepository().getTalentList(last_id).subscribe(new DefaultObserver<TalentBean>() {
            @Override
            public void handleError(ExceptionReason reason) {
                callback.onFailed("失败");
            }

            @Override
            public void onSuccess(TalentBean data) {
                callback.onSuccess(data);
            }
        });


    }
}
