/*
 * Wraps follow-related API calls in suspend functions, each routed through launchApi against
 * apiService(). Recommended talents are mapped into RecommendItem rows, and hotPeopleLimitList
 * truncates that list; follow and unfollow return Boolean outcomes.
 */
package com.telrolin.nock.ui.register.repo

import app.prefs.AppPrefs
import com.app.main.ui.register.bean.RecommendItem
import app.extension.booleanOrFalse
import app.extension.intOrZero
import app.extension.stringOrEmpty
import com.telrolin.nock.base.MyApplication
import com.ixnovik.api.FollowToParam
import com.ixnovik.api.FriendshipBean
import com.ixnovik.api.FriendshipRecommendBean
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.launchApi

class SelectFollowRepo {

    /**
     * Missing fields fall back to defaults; userId is always empty and selected starts false.
     */
    private fun toRecommendItem(it: FriendshipRecommendBean): RecommendItem {
        return RecommendItem(
            id = it.id.intOrZero(),
            nickname = it.nickname.stringOrEmpty(),
            userId = "",
            headIcon = it.avatar_url.stringOrEmpty(),
            selected = false
        )
    }

    /**
     * Reports success whenever launchApi returns any non-null result; the content of the response
     * is not inspected.
     */
    suspend fun followTo(id: Int): Boolean {
        return launchApi {
            apiService().follow(FollowToParam(id))
        } != null
    }

    suspend fun  friendship(targetId: String): FriendshipBean? {
        return launchApi {
            // The current user's id is read from AppPrefs and passed as a string alongside the
            // target id.
            apiService().getFriendship(
                AppPrefs.getUserId(MyApplication.getInstanceContext()).toString(),
                targetId
            )
        }
    }

    // At most the first 7 recommended people
    suspend fun hotPeopleLimitList(): List<Any> {
        val list = hotPeopleList()
        // For example, 10 items yield indices 0 through 6.
        return if (list.size > 7) list.subList(0, 7) else list
    }

    suspend fun hotPeopleList(): List<Any> {
        // A null result from launchApi becomes an empty list.
        return launchApi {
            apiService().getRecommendTalents()
        }
            .orEmpty()
            .map(this::toRecommendItem)
    }

    suspend fun unFollowTo(id: Int): Boolean {
        // Unlike followTo, the id goes as a string rather than wrapped in FollowToParam.
        return launchApi {
            apiService().unfollow(id.toString())
        }.booleanOrFalse()
    }
}
