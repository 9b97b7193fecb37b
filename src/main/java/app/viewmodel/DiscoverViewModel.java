/*
 * Loads discover timeline pages through DiscoverRepository into a single LiveData, creating it
 * lazily in both the getter and the loader so either may be called first. Each page replaces the
 * previous value rather than adding to it, and a failed load posts null.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrolin.nock.bean.DiscoverTimelineBean;

import app.net.ResultCallback;
import app.repository.DiscoverRepository;

public class DiscoverViewModel {
    private MutableLiveData<DiscoverTimelineBean> discoverTimeline;

    public MutableLiveData<DiscoverTimelineBean> getDiscoverTimeline() {
        if (discoverTimeline == null) {
            discoverTimeline = new MutableLiveData<>();
        }
        return discoverTimeline;
    }

    public void loadDiscoverTimeline(int pageNum, int pageSize) {
        if (discoverTimeline == null) {
            discoverTimeline = new MutableLiveData<>();
        }
        // pageNum and pageSize pass through unchanged; page 2 after page 1 leaves only page 2 in
        // the LiveData.
        DiscoverRepository.getInstance().getDiscoverTimeline(pageNum, pageSize, new ResultCallback<DiscoverTimelineBean>() {
            @Override
            public void onSuccess(DiscoverTimelineBean response) {
                discoverTimeline.postValue(response);
            }
            @Override
            public void onFailed(String msg) {
                discoverTimeline.postValue(null);
            }
        });
    }
}
