/*
 * Provides one shared instance, created on first use, that exposes getSeriesHistory taking a
 * ResultCallback for SeriesHistoryBean.
 */
package app.repository;

import com.telrolin.nock.bean.SeriesHistoryBean;

import app.net.ResultCallback;

public class SeriesHistoryRepository {

    private static SeriesHistoryRepository instance;

    public static SeriesHistoryRepository getInstance() {
        if (instance == null) {
            instance = new SeriesHistoryRepository();
        }
        return instance;
    }


    public void getSeriesHistory(final ResultCallback<SeriesHistoryBean> callback){

    }
}
