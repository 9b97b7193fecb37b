/*
 * Builds three fixed club entries and marks each one selected when its id appears in the user's
 * joined clubs fetched from the API; it also sends join and exit requests by id. Both list methods
 * call userJoinedClubList first, so each list build makes one network call.
 */
package com.telrolin.nock.ui.register.repo

import com.telrolin.nock.base.MyApplication
import app.extension.booleanOrFalse
import app.prefs.AppPrefs
import com.ixnovik.api.apiService
import com.telrolin.nock.R
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.register.model.SelectCircleData

class SelectCircleRepo {
    /**
     * 获取圈子列表
     */
    suspend fun circleList(): List<Any> =
        userJoinedClubList().mapNotNull { it.id }.let {
            // Entries start unselected, and onEach then sets isSelect, so joined ids [1, 3] select
            // the Hanfu and Lolita entries and leave JK unselected.
            listOf(
                SelectCircleData(CLUB_JK, "JK&DK", R.drawable.img_select_circle_jk, false),
                SelectCircleData(CLUB_HANFAN, "汉服", R.drawable.img_select_circle_hanfu, false),
                SelectCircleData(CLUB_LOLITA, "Lolita", R.drawable.img_select_circle_lolita, false),
            ).onEach { data -> data.isSelect = data.id in it }
        }

    /**
     * 获取圈子列表（V2 图片）
     */
    suspend fun circleListV2(): List<Any> =
        userJoinedClubList().mapNotNull { it.id }.let {
            // Same ids and selection as circleList; only the image resources differ.
            listOf(
                SelectCircleData(CLUB_JK, "JK&DK", R.drawable.img_select_circle_jk_v2, false),
                SelectCircleData(CLUB_HANFAN, "汉服", R.drawable.img_select_circle_hanfu_v2, false),
                SelectCircleData(CLUB_LOLITA, "Lolita", R.drawable.img_select_circle_lolita_v2, false),
            ).onEach { data -> data.isSelect = data.id in it }
        }

    /**
     * 退出圈子
     */
    suspend fun clubExit(id: Int) =
        launchApi { apiService().exitClub(id.toString()) }?.ok.booleanOrFalse()

    /**
     * 加入圈子
     */
    suspend fun clubJoin(id: Int) =
        launchApi { apiService().joinClub(id.toString()) }?.ok.booleanOrFalse()

    /**
     * 用户加入的圈子
     */
    suspend fun userJoinedClubList() =
        launchApi {
            val userId = AppPrefs.getUserId(MyApplication.getInstanceContext()).toString()
            // A null result from launchApi becomes an empty list, which leaves every entry
            // unselected.
            apiService().getJoinedClubs(userId)
        } ?: emptyList()

    /**
     * Selection compares these ids with the joined club ids, so they must match the ids that the
     * API returns.
     */
    companion object ClubIds {
        const val CLUB_HANFAN = 1
        const val CLUB_JK = 2
        const val CLUB_LOLITA = 3
    }
}
