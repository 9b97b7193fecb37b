/*
 * Loads series history from SeriesHistoryRepository into one LiveData, posting the bean on success
 * and null on failure.
 */
package com.telrolin.nock.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telrolin.nock.bean.SeriesHistoryBean;

import app.net.ResultCallback;
import app.repository.SeriesHistoryRepository;

public class MainActivityViewModel extends ViewModel {

    private MutableLiveData<SeriesHistoryBean> seriesHistory;

    /**
     * Returns null until loadSeriesHistory has created the stream, so observe only after the first
     * load call.
     */
    public MutableLiveData<SeriesHistoryBean> getSeriesHistory() {
        return seriesHistory;
    }

    /**
     * Repeat calls keep the same LiveData, so existing observers receive each refreshed result.
     */
    public void loadSeriesHistory() {
        if (seriesHistory == null) {
            seriesHistory = new MutableLiveData<>();
        }
        SeriesHistoryRepository.getInstance().getSeriesHistory(
                new ResultCallback<SeriesHistoryBean>() {
                    @Override
                    public void onSuccess(SeriesHistoryBean seriesHistoryBean) {
                        seriesHistory.postValue(seriesHistoryBean);
                    }

                    @Override
                    public void onFailed(String msg) {
                        seriesHistory.postValue(null);
                    }
                });
    }

}
