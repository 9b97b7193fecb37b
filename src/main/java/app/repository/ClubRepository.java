/*
 * Organization requests: joining, leaving, listing the ones the user has joined, and paging
 * through all of them. Each method creates a NockApiRepository and subscribes with a
 * DefaultObserver. It forwards the bean to onSuccess, or a fixed failure text to onFailed. No
 * state is kept beyond the shared instance, so the calls are independent and can be made in any
 * order.
 */
package app.repository;

import com.telrolin.nock.bean.JoinOrganizationBean;
import com.telrolin.nock.bean.MyAllClubBean;
import com.telrolin.nock.bean.OrganizationsBean;
import com.telrolin.nock.net.DefaultObserver;

import app.api.NockApiRepository;
import app.net.ResultCallback;

public class ClubRepository {

    private static ClubRepository instance;
    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static ClubRepository getInstance() {
        if (instance == null) {
            instance = new ClubRepository();
        }
        return instance;
    }

    /**
     * 机构入会
     * @param topic 请求参数
     * @param callback 回调
     */
    public void getJoinedOrganization(String topic , final ResultCallback<JoinOrganizationBean> callback){
        // topic is passed as given; on success the JoinOrganizationBean is handed over unchanged.
        new NockApiRepository().getJoinOrganization(topic)
                .subscribe(new DefaultObserver<JoinOrganizationBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        // The reason is discarded, so every failure produces the same text.
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(JoinOrganizationBean joinOrganizationBean) {
                       callback.onSuccess(joinOrganizationBean);
                    }
                });
    }


    /**
     * 获取我加入的机构数据
     * @param callback 回调
     */
    public void getMyAllClubs(final ResultCallback<MyAllClubBean> callback){
        // Takes no parameters: which organizations come back is decided by the API call itself.
        new NockApiRepository().getMyAllClub()
                .subscribe(new DefaultObserver<MyAllClubBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(MyAllClubBean myAllClubBean) {
                        callback.onSuccess(myAllClubBean);
                    }
                });
    }


    /**
     * 机构解除数据
     * @param topic 请求参数
     * @param callback 回调
     */
    public void quitOrganization(String topic ,final ResultCallback<JoinOrganizationBean> callback){
        // Leaving goes through getJoinOrganizationByTopic and returns the same
        // JoinOrganizationBean type as joining, so callers can handle both results the same way.
        new NockApiRepository().getJoinOrganizationByTopic(topic)
                .subscribe(new DefaultObserver<JoinOrganizationBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(JoinOrganizationBean joinOrganizationBean) {
                        callback.onSuccess(joinOrganizationBean);
                    }
                });
    }


    /**
     * 获取机构列表数据
     * @param pageNum  请求参数
     * @param pageSize  请求参数
     * @param callback  回调
     */
    public void getOrganizations (int pageNum, int pageSize,final ResultCallback<OrganizationsBean> callback){
        // pageNum and pageSize are forwarded unchanged; any paging bounds are left to the API.
        new NockApiRepository().getOrganizations(pageNum  , pageSize)
                .subscribe(new DefaultObserver<OrganizationsBean>() {
                    @Override
                    public void handleError(ExceptionReason reason) {
                        callback.onFailed("失败");
                    }

                    @Override
                    public void onSuccess(OrganizationsBean organizationsBean) {
                        callback.onSuccess(organizationsBean);
                    }
                });

    }

}
