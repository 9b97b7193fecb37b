/*
 * Gathers four kinds of content from HomeContentRepository: a paged timeline, centre banners, top
 * banners and topics, each in its own LiveData. Each getter and its loader create that LiveData
 * lazily, so observers can attach before the first load. Each loader posts the response on success
 * or null on failure. The loaders share no state, so they can be called in any order.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.telrolin.nock.bean.DiscoverTimelineBean;
import com.telrolin.nock.bean.HomeCenterBannersBean;
import com.telrolin.nock.bean.HomeTopBannersBean;
import com.telrolin.nock.bean.HomeTopicBean;

import app.net.ResultCallback;
import app.repository.HomeContentRepository;

public class HomeViewModel {
    private MutableLiveData<DiscoverTimelineBean> discoverTimeline;

    private MutableLiveData<HomeTopicBean> homeTopics;

    private MutableLiveData<HomeCenterBannersBean> centerBanners;

    private MutableLiveData<HomeTopBannersBean> topBanners;

    /**
     * Only forwards the id to the repository's clickBanner; no LiveData here is touched and no
     * result is reported back.
     */
    public void removeTopic(String id) {
        HomeContentRepository.getInstance().clickBanner(id);
    }

    public MutableLiveData<DiscoverTimelineBean> getDiscoverTimeline() {
        if (discoverTimeline == null) {
            discoverTimeline = new MutableLiveData<>();
        }
        return discoverTimeline;
    }

    /**
     * Uses the same DiscoverTimelineBean type as DiscoverViewModel but asks HomeContentRepository
     * for its timeline; each call replaces the held page.
     */
    public void loadDiscoverTimeline(int pageNum, int pageSize) {
        if (discoverTimeline == null) {
            discoverTimeline = new MutableLiveData<>();
        }
        HomeContentRepository.getInstance().getHomeTimeline(pageNum, pageSize, new ResultCallback<DiscoverTimelineBean>() {
            @Override
            public void onSuccess(DiscoverTimelineBean response) {
                discoverTimeline.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                // Because failure posts null, an observer must check for null before reading a
                // page.
                discoverTimeline.postValue(null);
            }
        });
    }


    public MutableLiveData<HomeCenterBannersBean> getCenterBanners() {
        if (centerBanners == null) {
            centerBanners = new MutableLiveData<>();
        }
        return centerBanners;
    }

    public void loadCenterBanners() {
        if (centerBanners == null) {
            centerBanners = new MutableLiveData<>();
        }
        // Takes no arguments; each call refetches the banners and overwrites the previous value.
        HomeContentRepository.getInstance().getHomeCenterBanners(new ResultCallback<HomeCenterBannersBean>() {
            @Override
            public void onSuccess(HomeCenterBannersBean response) {
                centerBanners.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                centerBanners.postValue(null);
            }
        });
    }


    public MutableLiveData<HomeTopBannersBean> getTopBanners() {
        if (topBanners == null) {
            topBanners = new MutableLiveData<>();
        }
        return topBanners;
    }

    public void loadTopBanners() {
        if (topBanners == null) {
            topBanners = new MutableLiveData<>();
        }
        // Same flow as the centre banners, but into a separate LiveData, so the two banner sets
        // never overwrite each other.
        HomeContentRepository.getInstance().getHomeTopBanners(new ResultCallback<HomeTopBannersBean>() {
            @Override
            public void onSuccess(HomeTopBannersBean response) {
                topBanners.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                topBanners.postValue(null);
            }
        });
    }

    public MutableLiveData<HomeTopicBean> getHomeTopics() {
        if (homeTopics == null) {
            homeTopics = new MutableLiveData<>();
        }
        return homeTopics;
    }

    public void loadHomeTopics() {
        if (homeTopics == null) {
            homeTopics = new MutableLiveData<>();
        }
        // Topics follow the same pattern: the response is posted as is, or null on failure.
        HomeContentRepository.getInstance().getHomeTopics(new ResultCallback<HomeTopicBean>() {
            @Override
            public void onSuccess(HomeTopicBean response) {
                homeTopics.postValue(response);
            }

            @Override
            public void onFailed(String msg) {
                homeTopics.postValue(null);
            }
        });
    }

}
