/*
 * Requests for the home screen: a banner click report, a discover-style timeline, the center and
 * top banners, and the bottom topic list. Every method creates a new NockApiRepository and
 * subscribes to it. Every method except clickBanner passes the bean to onSuccess or a fixed
 * failure text to onFailed. clickBanner takes no callback, so its outcome never reaches the
 * caller. The calls share no state and can run in any order.
 */
package app.repository;

import com.telrolin.nock.bean.BaseBean;
import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.HomeCenterBannersBean;
import com.telrolin.nock.bean.HomeTopBannersBean;
import com.telrolin.nock.bean.HomeTopicBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class HomeContentRepository {

    private static HomeContentRepository instance;
    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static HomeContentRepository getInstance() {
        if (instance == null) {
            instance = new HomeContentRepository();
        }
        return instance;
    }

    /**
     * 首页顶部点击，结果不做处理
     * @param topicid 请求参数
     */
    public void clickBanner(String topicid){

        // Fire-and-forget: both observer methods below are empty. Success and failure are ignored,
        // and the caller cannot learn of or retry a failed report.
        new NockApiRepository().clickBanner(topicid).subscribe(new DefaultObserver<BaseBean>() {
            @Override
            public void handleError(ExceptionReason reason) {

            }

            @Override
            public void onSuccess(BaseBean data) {

            }
        });
    }


    /**
     * 首页 -》 发现数据
     * @param current  请求参数
     * @param size  请求参数
     * @param callback  回调
     */
    public void getHomeTimeline(int current , int size , final ResultCallback<DiscoverTimelineBean> callback){
        // This method calls getDiscoverTimeline and produces a DiscoverTimelineBean; current and
        // size are forwarded unchanged.
        new NockApiRepository().getDiscoverTimeline(current , size)
                .subscribe(new DefaultObserver<DiscoverTimelineBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        // The reason is dropped, and only the fixed failure text reaches the
                        // caller.
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(DiscoverTimelineBean discoverTimelineBean) {
                        callback.onSuccess(discoverTimelineBean);
                    }
                });
    }


    /**
     * 首页中部banner
     * @param callback  回调
     */
    public void getHomeCenterBanners(final ResultCallback<HomeCenterBannersBean> callback){
        // Takes no parameters: which banners come back is decided entirely by the API call.
        new NockApiRepository().getHomeCenterBanners()
                .subscribe(new DefaultObserver<HomeCenterBannersBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(HomeCenterBannersBean homeCenterBannersBean) {
                        callback.onSuccess(homeCenterBannersBean);
                    }
                });
    }


    /**
     * 首页顶部轮播图数据
     * @param callback  回调
     */
    public void getHomeTopBanners(final ResultCallback<HomeTopBannersBean> callback){
        // Works the same way as the center banners, but returns a HomeTopBannersBean.
        new NockApiRepository().getHomeTopBanners()
                .subscribe(new DefaultObserver<HomeTopBannersBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(HomeTopBannersBean homeTopBannersBean) {
                        callback.onSuccess(homeTopBannersBean);
                    }
                });
    }


    /**
     * 首页最下部广场列表数据
     * @param callback  回调
     */
    public void getHomeTopics(final ResultCallback<HomeTopicBean> callback){
        // The topic list takes no paging arguments; the whole result is one HomeTopicBean.
        new NockApiRepository().getHomeTopics()
                .subscribe(new DefaultObserver<HomeTopicBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(HomeTopicBean homeTopicBean) {
                        callback.onSuccess(homeTopicBean);
                    }
                });
    }
    
}
