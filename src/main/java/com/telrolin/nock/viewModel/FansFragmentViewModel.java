/*
 * Holds three LiveData streams for a follow-list screen, each fed by FollowingRepository: a
 * following list, a fans list, and the outcome of cancelling a follow. Getters and load methods
 * both create a stream lazily, so a screen may observe before or after loading. Every callback
 * posts the bean on success and null on failure. Because postValue defers delivery to the main
 * thread, two loads that finish close together can reach observers as a single value.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.CancleFollower;
import com.telrolin.nock.bean.FollowingBean;

import app.net.ResultCallback;
import app.repository.FollowingRepository;

public class FansFragmentViewModel extends ViewModel {

    private MutableLiveData<FollowingBean> followingList;
    private MutableLiveData<FollowingBean> fansList;
    private MutableLiveData<CancleFollower> cancelFollowResult;

    /**
     * Posts into the same stream that getCancelFollowResult returns. Observers get one value per
     * completed call, or null when the repository reports failure.
     */
    public void cancelFollow(String user_id) {
        if (cancelFollowResult == null) {
            cancelFollowResult = new MutableLiveData<>();
        }
        FollowingRepository.getInstance().cancelFollow(user_id, new ResultCallback<CancleFollower>() {
            @Override
            public void onSuccess(CancleFollower add_followBeans) {
                cancelFollowResult.postValue(add_followBeans);
            }

            @Override
            public void onFailed(String msg) {
                cancelFollowResult.postValue(null);
            }
        });
    }

    public MutableLiveData<CancleFollower> getCancelFollowResult() {
        if (cancelFollowResult == null) {
            cancelFollowResult = new MutableLiveData<>();
        }
        return cancelFollowResult;
    }

    public MutableLiveData<FollowingBean> getFollowingList() {
        if (followingList == null) {
            followingList = new MutableLiveData<>();
        }
        return followingList;
    }

    public MutableLiveData<FollowingBean> getFansList() {
        if (fansList == null) {
            fansList = new MutableLiveData<>();
        }
        return fansList;
    }

    /**
     * Sends user_id and max_id unchanged to the repository's getFollowers and publishes the result
     * in followingList. Each call replaces the previous value rather than appending to it, so any
     * gathering across pages has to happen in the observer.
     */
    public void loadFollowing(String user_id, String max_id) {
        if (followingList == null) {
            followingList = new MutableLiveData<>();
        }
        FollowingRepository.getInstance().getFollowers(user_id, max_id,
                new ResultCallback<FollowingBean>() {
                    @Override
                    public void onSuccess(FollowingBean seriesHistoryBean) {
                        followingList.postValue(seriesHistoryBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        followingList.postValue(null);
                    }
                });
    }

    /**
     * Fetches through the repository's getFollowing with the same user_id and max_id, then
     * publishes into fansList, replacing any earlier value.
     */
    public void loadFans(String user_id, String max_id) {
        if (fansList == null) {
            fansList = new MutableLiveData<>();
        }
        FollowingRepository.getInstance().getFollowing(user_id, max_id,
                new ResultCallback<FollowingBean>() {
                    @Override
                    public void onSuccess(FollowingBean seriesHistoryBean) {
                        fansList.postValue(seriesHistoryBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        fansList.postValue(null);
                    }
                });
    }

}
