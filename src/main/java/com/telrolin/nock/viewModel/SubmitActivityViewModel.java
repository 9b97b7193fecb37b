/*
 * Submits a media post through SubmitMediaRepository and exposes the outcome as one LiveData,
 * posting the response bean on success and null on failure.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.SubmitMediaBean;

import app.net.ResultCallback;
import app.repository.SubmitMediaRepository;

import java.util.List;
import java.util.Map;

public class SubmitActivityViewModel extends ViewModel {

    private MutableLiveData<SubmitMediaBean> submitResult;

    /**
     * Returns null until submitMedia has run, since only submitMedia creates the stream, so
     * observe after the first submit.
     */
    public MutableLiveData<SubmitMediaBean> getSubmitResult() {
        return submitResult;
    }

    /**
     * All ten values, including the media and topic lists and the extra map, go to the repository
     * as given. No checks happen here, so empty lists or null fields reach it as they are.
     */
    public void submitMedia(int activityId,
                            int kind,
                            String content,
                            String thumbnail,
                            List<String> media,
                            List<String> topics,
                            String geo,
                            Map<String, Integer> extra,
                            String template_id,
                            String club_id) {
        if (submitResult == null) {
            submitResult = new MutableLiveData<>();
        }
        SubmitMediaRepository.getInstance().submitMedia(activityId, kind, content, thumbnail,
                media, topics, geo, extra, template_id, club_id,
                new ResultCallback<SubmitMediaBean>() {
                    @Override
                    public void onSuccess(SubmitMediaBean baseBean) {
                        submitResult.postValue(baseBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        submitResult.postValue(null);
                    }
                });
    }

}
