/*
 * Fetches one page of posture lists filtered by type. It passes the PostureListsBean, or a fixed
 * failure message, to the caller's ResultCallback, and uses one shared instance created on first
 * use.
 */
package app.repository;

import com.telrolin.nock.bean.PostureListsBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class PostureRepository {

    private static PostureRepository instance;
    public static PostureRepository getInstance() {
        if (instance == null) {
            instance = new PostureRepository();
        }
        return instance;
    }


    /**
     * 姿势精选
     * @param type   请求参数
     * @param current   请求参数
     * @param size   请求参数
     * @param callback   回调
     */
    public void getPostureLists(String type ,int current ,int size , final ResultCallback<PostureListsBean> callback){
        // type, current and size are forwarded unchanged; paging bounds are left to the API.
        new NockApiRepository().getPostureLists(type , current , size)
                .subscribe(new DefaultObserver<PostureListsBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        // The reason is not passed on, and every failure produces the same text.
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(PostureListsBean postureListsBean) {
                        callback.onSuccess(postureListsBean);
                    }
                });
    }

}
