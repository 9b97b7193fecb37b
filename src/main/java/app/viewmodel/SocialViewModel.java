/*
 * Connects FeedRepository calls to three lazily created LiveData: following an account by numeric
 * id, a paged home timeline, and a talent list requested with a max_id string. Each loader posts
 * the repository response on success and null on failure. The getters create the same LiveData on
 * demand, so observing can start before any request.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrolin.nock.bean.HometimelineBean;
import com.telrolin.nock.bean.TalentBean;
import com.telrolin.nock.bean.add_followBean;

import app.net.ResultCallback;
import app.repository.FeedRepository;

public class SocialViewModel {
    private MutableLiveData<TalentBean> talent;
    private MutableLiveData<add_followBean> followResult;
    private MutableLiveData<HometimelineBean> homeTimeline;

    /**
     * follow creates followResult itself if needed, and getFollowResult returns that same
     * instance, so an observer attached either before or after this call sees the outcome.
     */
    public void follow(int id) {
        if (followResult == null) {
            followResult = new MutableLiveData<>();
        }
        FeedRepository.getInstance().addFollow(id, new ResultCallback<add_followBean>() {
            @Override
            public void onSuccess(add_followBean response) {
                followResult.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                followResult.postValue(null);
            }
        });
    }

    public MutableLiveData<HometimelineBean> getHomeTimeline() {
        if (homeTimeline == null) {
            homeTimeline = new MutableLiveData<>();
        }
        return homeTimeline;
    }

    public MutableLiveData<add_followBean> getFollowResult() {
        if (followResult == null) {
            followResult = new MutableLiveData<>();
        }
        return followResult;
    }


    public void loadHomeTimeline(int pageNum, int pageSize) {
        if (homeTimeline == null) {
            homeTimeline = new MutableLiveData<>();
        }
        // pageNum and pageSize are passed as given, and each response replaces the previous
        // timeline value.
        FeedRepository.getInstance().getHomeTimeline(pageNum,pageSize, new ResultCallback<HometimelineBean>() {
            @Override
            public void onSuccess(HometimelineBean response) {
                homeTimeline.postValue(response);
            }
            @Override
            public void onFailed(String msg) {
                homeTimeline.postValue(null);
            }
        });
    }

    public MutableLiveData<TalentBean> getTalent() {
        if (talent == null) {
            talent = new MutableLiveData<>();
        }
        return talent;
    }

    /**
     * max_id is passed to the repository as given, and each response replaces the talent value
     * held before.
     */
    public void loadTalent(String max_id) {
        if (talent == null) {
            talent = new MutableLiveData<>();
        }
        FeedRepository.getInstance().getTalents(max_id, new ResultCallback<TalentBean>() {
            @Override
            public void onSuccess(TalentBean response) {
                talent.postValue(response);
            }
            @Override
            public void onFailed(String msg) {
                talent.postValue(null);
            }
        });
    }
}
