/*
 * Runs club actions through ClubRepository: listing organizations by page, fetching all clubs via
 * getMyAllClubs, and joining or leaving by topic id, each result in its own lazily created
 * LiveData. Join and leave share the response type but post to separate LiveData, so an observer
 * of one never receives the other's result. On success, the join and leave callbacks stamp the
 * topic id onto the response before posting. On failure, every loader posts null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrolin.nock.bean.JoinOrganizationBean;
import com.telrolin.nock.bean.MyAllClubBean;
import com.telrolin.nock.bean.OrganizationsBean;

import app.net.ResultCallback;
import app.repository.ClubRepository;

public class OrganizationViewModel {
    private MutableLiveData<OrganizationsBean> organizations;
    private MutableLiveData<JoinOrganizationBean> joinOrganization;
    private MutableLiveData<JoinOrganizationBean> leaveOrganization;
    private MutableLiveData<MyAllClubBean> myClubs;

    public MutableLiveData<JoinOrganizationBean> getJoinOrganization() {
        if (joinOrganization == null) {
            joinOrganization = new MutableLiveData<>();
        }
        return joinOrganization;
    }

    public void joinOrganization(String topicId) {
        if (joinOrganization == null) {
            joinOrganization = new MutableLiveData<>();
        }
        ClubRepository.getInstance().getJoinedOrganization(topicId, new ResultCallback<JoinOrganizationBean>() {
            @Override
            public void onSuccess(JoinOrganizationBean response) {
                // Writes the requested topicId into the response data, so an observer can match
                // the result to the topic it asked for.
                response.getData().setTopic_id(topicId);
                joinOrganization.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                joinOrganization.postValue(null);
            }
        });
    }

    public MutableLiveData<MyAllClubBean> getMyClubs() {
        if (myClubs == null) {
            myClubs = new MutableLiveData<>();
        }
        return myClubs;
    }

    /**
     * Takes no parameters and refetches the whole list on each call.
     */
    public void loadMyClubs() {
        if (myClubs == null) {
            myClubs = new MutableLiveData<>();
        }
        ClubRepository.getInstance().getMyAllClubs(new ResultCallback<MyAllClubBean>() {
            @Override
            public void onSuccess(MyAllClubBean response) {
                myClubs.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                myClubs.postValue(null);
            }
        });
    }

    public MutableLiveData<JoinOrganizationBean> getLeaveOrganization() {
        if (leaveOrganization == null) {
            leaveOrganization = new MutableLiveData<>();
        }
        return leaveOrganization;
    }

    public void leaveOrganization(String topicId) {
        if (leaveOrganization == null) {
            leaveOrganization = new MutableLiveData<>();
        }
        ClubRepository.getInstance().quitOrganization(topicId, new ResultCallback<JoinOrganizationBean>() {
            @Override
            public void onSuccess(JoinOrganizationBean response) {
                // The same stamping as in joinOrganization, applied to the leave result before it
                // is posted.
                response.getData().setTopic_id(topicId);
                leaveOrganization.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                leaveOrganization.postValue(null);
            }
        });
    }

    public MutableLiveData<OrganizationsBean> getOrganizations() {
        if (organizations == null) {
            organizations = new MutableLiveData<>();
        }
        return organizations;
    }

    /**
     * The LiveData holds only the latest page; loading page 2 after page 1 leaves page 2 alone in
     * the value.
     */
    public void loadOrganizations(int pageNum, int pageSize) {
        if (organizations == null) {
            organizations = new MutableLiveData<>();
        }
        ClubRepository.getInstance().getOrganizations(pageNum, pageSize, new ResultCallback<OrganizationsBean>() {
            @Override
            public void onSuccess(OrganizationsBean response) {
                organizations.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                organizations.postValue(null);
            }
        });
    }
}
