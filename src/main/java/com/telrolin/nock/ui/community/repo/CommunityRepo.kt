/*
 * Builds the profile data for one community user by fetching the profile home and the friendship
 * status through launchApi, then flattening the nullable response fields into a CommunityData. It
 * also turns a fixed, ordered list of tab keys into fragments and titles. Both lists come from the
 * same tabList, so the fragment at each index matches the title at that index.
 */
package com.telrolin.nock.ui.community.repo

import androidx.fragment.app.Fragment
import com.ixnovik.api.apiService
import com.telrolin.nock.R
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.community.BigPostFragment
import com.telrolin.nock.ui.community.model.ChosenCircleData
import app.prefs.AppPrefs
import app.community.user.CommunityData
import com.telrolin.nock.base.MyApplication
import app.extension.intOrZero
import app.extension.stringOrEmpty

class CommunityRepo {

    /**
     * These keys are only compared inside the when blocks below, so their text never reaches the
     * UI.
     */
    private val tabHistory = "tabHistory"
    private val tabDate = "tabDate"

    /**
     * This order sets the order of both createTabFragments and getTabTitles.
     */
    private val tabList = listOf(tabHistory, tabDate)

    suspend fun loadData(id: String): CommunityData {
        //基本信息
        val profileHome = launchApi {
            apiService().getProfileHome(id)
        }


        // This call runs after the profile call finishes; the stored current user id comes first
        // and the viewed id second.
        val friendshipMetric = launchApi {
            apiService().getFriendship(AppPrefs.getUserId(MyApplication.getInstanceContext()).toString(), id)
        }
        // If profileHome is null, these are all null and every field below falls through to
        // intOrZero or stringOrEmpty.
        val imgUser = profileHome?.user_profie
        val metric = profileHome?.friendship_metric
        val match_order = profileHome?.fictitious_order
        // The circles are a fixed local list and are not read from any response.
        val circles = listOf(
            ChosenCircleData("cosplay", R.drawable.img_circle_cosplay),
            ChosenCircleData("汉服", R.drawable.img_circle_hanfu),
            ChosenCircleData("jk", R.drawable.img_circle_jk),
            ChosenCircleData("lolita", R.drawable.img_circle_lolita),
        )


        return CommunityData(
            userId = imgUser?.id.intOrZero(),
            name = imgUser?.nickname.stringOrEmpty(),
            auth = imgUser?.auth.stringOrEmpty(),
            gender = imgUser?.gender.intOrZero(),
            certification = "",
            showBadge = false,
            nockId = imgUser?.nock_id.intOrZero(),
            avatar = imgUser?.avatar_url.stringOrEmpty(),
            signature = imgUser?.description.stringOrEmpty(),
            likeCount = metric?.like_count.intOrZero(),
            fansCount = metric?.follower_count.intOrZero(),
            followCount = metric?.following_count.intOrZero(),
            circleList = circles,
            status = friendshipMetric?.status.intOrZero(),
            nick_name_list = match_order?.nick_name_list,
            head_portrait_list = match_order?.head_portrait_list,
            kuang = if ((match_order?.head_portrait_list?.size
                    ?: 0) > 0
            ) match_order?.head_portrait_list?.get(0)?.extra?.headUrl.toString() else ""
        )
    }

    /**
     * 创建tab
     */
    fun createTabFragment(tab: String, userId: String): Fragment = when (tab) {
        // History maps to type 0 and date to type 1.
        tabHistory -> BigPostFragment.newInstance(0, userId)
        tabDate -> BigPostFragment.newInstance(1, userId)
        else -> throw IllegalArgumentException("未知的tab")
    }

    /**
     * 创建tab 列表碎片
     */
    fun createTabFragments(userId: String): List<Fragment> = tabList.map { createTabFragment(it, userId) }

    /**
     * 获取tab标题
     */
    fun getTabTitle(tab: String) = when (tab) {
        // Any key outside tabList throws, the same as in createTabFragment.
        tabHistory -> "动态"
        tabDate -> "约拍"
        else -> throw IllegalArgumentException("未知的tab")
    }

    /**
     * 获取tab 标题列表
     */
    fun getTabTitles(): List<String> = tabList.map { getTabTitle(it) }
}
