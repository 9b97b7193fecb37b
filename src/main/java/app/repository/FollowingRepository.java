/*
 * Handles unfollowing, the follower list and the following list. Each call creates a
 * NockApiRepository, subscribes to it, and forwards the bean or a fixed failure message to the
 * caller's ResultCallback. The two list methods take the same uid and page strings and return the
 * same FollowingBean type, but they call different API methods.
 */
package app.repository;

import com.telrolin.nock.bean.CancleFollower;
import com.telrolin.nock.bean.FollowingBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class FollowingRepository {

    private static FollowingRepository instance;

    /**
     * Creates the instance on the first call; later calls return the same one.
     */
    public static FollowingRepository getInstance() {
        if (instance == null) {
            instance = new FollowingRepository();
        }
        return instance;
    }

    /**
     * 取关数据
     * @param uid 请求参数
     * @param callback 回调
     */
    public void cancelFollow(String uid ,final ResultCallback<CancleFollower> callback){
        // uid is forwarded as given; the CancleFollower result is handed over unchanged.
        new NockApiRepository().getCancelFollower(uid)
                .subscribe(new DefaultObserver<CancleFollower>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        // The reason is dropped, so every failure yields the same text.
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(CancleFollower cancleFollower) {
                        callback.onSuccess(cancleFollower);
                    }
                });

    }

    /**
     * 粉丝列表
     * @param uid 请求参数
     * @param page 请求参数
     * @param callback 回调
     */
    public void getFollowers(String uid ,String page ,final ResultCallback<FollowingBean> callback){
        // The follower list comes from getFollowList. Swapping it with the getFollowing call below
        // would swap the two lists.
        new NockApiRepository().getFollowList(uid , page)
                .subscribe(new DefaultObserver<FollowingBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(FollowingBean followingBean) {
                        callback.onSuccess(followingBean);
                    }
                });
    }

    /**
     * 关注列表
     * @param uid 请求参数
     * @param page 请求参数
     * @param callback 回调
     */
    public void getFollowing(String uid ,String page ,final ResultCallback<FollowingBean> callback){
        // Uses getFollowing with the same uid and page arguments as getFollowers.
        new NockApiRepository().getFollowing(uid , page)
                .subscribe(new DefaultObserver<FollowingBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(FollowingBean followingBean) {
                        callback.onSuccess(followingBean);
                    }
                });
    }
    
}
