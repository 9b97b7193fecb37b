/*
 * Fetches the discover-page timeline one page at a time. It passes the DiscoverTimelineBean, or a
 * fixed failure message, to the caller through ResultCallback, and uses one shared instance
 * created on first use.
 */
package app.repository;

import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class DiscoverRepository {

    private static DiscoverRepository instance;
    /**
     * Creates the instance on the first call; later calls return it unchanged.
     */
    public static DiscoverRepository getInstance() {
        if (instance == null) {
            instance = new DiscoverRepository();
        }
        return instance;
    }


    /**
     * 发现页面数据
     * @param current  请求参数
     * @param size  请求参数
     * @param callback  回调
     */
    public void getDiscoverTimeline(int current , int size ,final ResultCallback<DiscoverTimelineBean> callback){
        // Uses getDiscoverTimelineFeed. HomeContentRepository calls getDiscoverTimeline for the
        // same bean type.
        new NockApiRepository().getDiscoverTimelineFeed(current , size)
                .subscribe(new DefaultObserver<DiscoverTimelineBean>() {
                    // The ExceptionReason is dropped, and only the fixed text is passed on.
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(DiscoverTimelineBean discoverTimelineBean) {
                        callback.onSuccess(discoverTimelineBean);
                    }
                });
    }
    
}
