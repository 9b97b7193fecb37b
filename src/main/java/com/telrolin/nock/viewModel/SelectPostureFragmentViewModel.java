/*
 * Fetches a page of posture entries of a given type from PostureRepository and publishes it
 * through one LiveData, posting null on failure.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.PostureListsBean;

import app.net.ResultCallback;
import app.repository.PostureRepository;

public class SelectPostureFragmentViewModel extends ViewModel {

    private MutableLiveData<PostureListsBean> postureLists;

    /**
     * Null until loadPostureLists runs once, so callers must load before observing.
     */
    public MutableLiveData<PostureListsBean> getPostureLists() {
        return postureLists;
    }

    /**
     * type, pageNum and pageSize reach the repository unchanged. Each page replaces the previous
     * value rather than adding to it.
     */
    public void loadPostureLists(String type, int pageNum, int pageSize) {
        if (postureLists == null) {
            postureLists = new MutableLiveData<>();
        }
        PostureRepository.getInstance().getPostureLists(type, pageNum, pageSize,
                new ResultCallback<PostureListsBean>() {
                    @Override
                    public void onSuccess(PostureListsBean response) {
                        postureLists.postValue(response);
                    }

                    @Override
                    public void onFailed(String msg) {
                        postureLists.postValue(null);
                    }
                });
    }

}
