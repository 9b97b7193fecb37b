/*
 * Fetches topic details and organization details. Each call creates a NockApiRepository,
 * subscribes to it, and forwards the bean or a fixed failure message to the ResultCallback. Only
 * the shared instance, created on first use, is kept between calls.
 */
package app.repository;

import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.TopicDetailBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class TopicRepository {

    private static TopicRepository instance;
    public static TopicRepository getInstance() {
        // Created on the first getInstance call and returned unchanged after that.
        if (instance == null) {
            instance = new TopicRepository();
        }
        return instance;
    }


    /**
     * 话题详情数据
     * @param topic_id  请求参数
     * @param callback  回调
     */
    public void getTopicDetail(String topic_id , final ResultCallback<TopicDetailBean> callback){
        // topic_id is forwarded as given; the TopicDetailBean is handed over unchanged.
        new NockApiRepository().getTopicDetail(topic_id)
                .subscribe(new DefaultObserver<TopicDetailBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(TopicDetailBean data) {
                        callback.onSuccess(data);
                    }

                });
    }

    /**
     * 机构详情数据
     * @param max_id 请求参数
     * @param topic_id 请求参数
     * @param callback 回调
     */
    public void getCorporationDetail(String max_id , String topic_id,final ResultCallback<CorporationDetailActivityBean> callback){
        // max_id and topic_id are passed in this order and are both strings. Swapping them at the
        // call site would send each value as the other parameter.
        new NockApiRepository().getCorporationDetail(max_id , topic_id)
                .subscribe(new DefaultObserver<CorporationDetailActivityBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        // The reason is dropped, so every failure yields the same text.
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(CorporationDetailActivityBean corporationDetailActivityBean) {
                        callback.onSuccess(corporationDetailActivityBean);
                    }
                });
    }
    
}
