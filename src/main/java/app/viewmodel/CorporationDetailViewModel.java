/*
 * Fetches a topic's detail and corporation detail through TopicRepository, and exposes each result
 * in its own LiveData. Every getter and loader creates its LiveData on first use, so observers may
 * subscribe before or after the first load. Each load posts the response on success and null on
 * failure, so a null value signals that the request failed.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrolin.nock.bean.CorporationDetailActivityBean;
import com.telrolin.nock.bean.TopicDetailBean;

import app.net.ResultCallback;
import app.repository.TopicRepository;

public class CorporationDetailViewModel {
    private MutableLiveData<CorporationDetailActivityBean> corporationDetail;
    private MutableLiveData<TopicDetailBean> topicDetail;

    public MutableLiveData<TopicDetailBean> getTopicDetail() {
        if (topicDetail == null) {
            topicDetail = new MutableLiveData<>();
        }
        return topicDetail;
    }

    public void loadTopicDetail(String name) {
        if (topicDetail == null) {
            topicDetail = new MutableLiveData<>();
        }
        TopicRepository.getInstance().getTopicDetail(name, new ResultCallback<TopicDetailBean>() {
            @Override
            public void onSuccess(TopicDetailBean response) {
                // postValue may be called from any thread and delivers on the main thread; if
                // several posts arrive before delivery, observers see only the last one.
                topicDetail.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                topicDetail.postValue(null);
            }
        });
    }

    public MutableLiveData<CorporationDetailActivityBean> getCorporationDetail() {
        if (corporationDetail == null) {
            corporationDetail = new MutableLiveData<>();
        }
        return corporationDetail;
    }

    public void loadCorporationDetail(String max_id,String topic_id) {
        if (corporationDetail == null) {
            corporationDetail = new MutableLiveData<>();
        }
        // max_id and topic_id pass to the repository unchanged, and each response replaces the
        // value held before.
        TopicRepository.getInstance().getCorporationDetail(max_id,topic_id, new ResultCallback<CorporationDetailActivityBean>() {
            @Override
            public void onSuccess(CorporationDetailActivityBean response) {
                corporationDetail.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                corporationDetail.postValue(null);
            }
        });
    }

}
