/*
 * Backs the user's own community page. Each load posts the profile fetched from the API into a
 * LiveData and builds a MineCommunityData from the repo's data for the user id stored in AppPrefs.
 * It also supplies the two tab titles and their PostFragment pages, which are paired by position:
 * history first, like second.
 */
package com.telrolin.nock.ui.community.vm

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import com.ixnovik.api.UserProfileBean
import com.ixnovik.api.apiService
import com.ixnovik.api.launcherApi222
import com.quatatec.babycare.base.stateful.StatefulViewModel
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import com.telrolin.nock.base.MyApplication
import com.telrolin.nock.ui.community.PostFragment
import com.telrolin.nock.ui.community.model.MineCommunityData
import com.telrolin.nock.ui.community.repo.CommunityRepo
import com.telrolin.nock.ui.community.repo.PostRepo

class MineCommunityViewModel : StatefulViewModel<MineCommunityData>() {
    private val repo = CommunityRepo()
    /**
     * Wrapped in Result so observers can tell a thrown request apart from a null profile.
     */
    private val userProfile = MutableLiveData<Result<UserProfileBean?>>()

    fun userProfile(): LiveData<Result<UserProfileBean?>> = userProfile

    /**
     * Order must match tabFragments: the first title goes with the history page and the second
     * with the like page.
     */
    fun tabTitles(): List<String> = listOf("动态", "喜欢")

    fun tabFragments(): List<Fragment> =
        arrayListOf(PostFragment.newInstance(PostRepo.TYPE_HISTORY), PostFragment.newInstance(PostRepo.TYPE_LIKE))

    override suspend fun loadData(loadRequest: LoadRequest): MineCommunityData? {
        // runCatching keeps an exception from the profile request out of loadData; the failure is
        // posted instead, and the community load below still runs.
        userProfile.postValue(runCatching { launcherApi222({ apiService().getMyProfile() }, null)?.data() })
        // The user id comes from AppPrefs and is passed to the repo as a string.
        val data = repo.loadData(AppPrefs.getUserId(MyApplication.getInstanceContext()).toString())
        // Copies repo fields one to one, except id, which is taken from nockId, and unReadCount,
        // which is fixed at 0.
        return MineCommunityData(
            name = data.name,
            auth = data.auth,
            gender = data.gender,
            certification = data.certification,
            showBadge = data.showBadge,
            id = data.nockId,
            avatar = data.avatar,
            signature = data.signature,
            likeCount = data.likeCount,
            fansCount = data.fansCount,
            followCount = data.followCount,
            circleList = data.circleList,
            unReadCount = 0,
            nick_name_list = data.nick_name_list,
            head_portrait_list = data.head_portrait_list,
            kuang = data.kuang
        )
    }
}
