/*
 * Loads pages of the signed-in user's history timeline or liked timeline from the API and turns
 * each returned bean into a PostData for display. loadData picks the list by type, and each list
 * keeps its own paging cursor. A start-page request sends "0", while a later page sends the id of
 * the last item from the previous page, so it depends on the earlier call having finished and
 * stored that id.
 */
package com.telrolin.nock.ui.community.repo

import app.community.user.PostData
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.prefs.AppPrefs
import app.util.ImageUrlHelper
import com.ixnovik.api.PostHistoryBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.AppDebug
import com.telrolin.nock.net.api.launchApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.random.Random
import com.telrolin.nock.base.MyApplication
import util.kit.time.now
import util.kit.time.parseTime

class PostRepo {
    companion object {
        const val TYPE_HISTORY = 0
        const val TYPE_LIKE = 1
    }

    /**
     * Each cursor holds the last item's id from its list's latest page and stays unchanged when a
     * page comes back empty.
     */
    private var historyLastId = "0"
    private var likeLastId = "0"

    private suspend fun historyList(request: LceRequest): List<Any> {


        val maxId = if (request.isStartPage()) "0" else historyLastId
        val authorId = AppPrefs.getUserId(MyApplication.getInstanceContext()).toString()
        return launchApi {
            apiService().getUserTimeline(maxId, authorId)
        }.orEmpty().also {
            // With an empty page there is no last item, so asking for the next page again resends
            // the same maxId.
            it.lastOrNull()?.apply {
                historyLastId = id.stringOrEmpty()
            }
        }.map { it.toPostItem() }
    }

    private suspend fun likeList(request: LceRequest): List<Any> {


        val maxId = if (request.isStartPage()) "0" else likeLastId
        val authorId = AppPrefs.getUserId(MyApplication.getInstanceContext()).toString()

        return launchApi {
            apiService().getLikeTimeline(maxId, authorId)
        }.orEmpty().also {
            it.lastOrNull()?.apply {
                likeLastId = id.stringOrEmpty()
            }
        }.map { it.toPostItem() }
    }

    /**
     * dimensionRatio is "width:height" only when both extra sizes exist, so 1080 and 1920 give
     * "1080:1920", otherwise "1:1"; a missing created_at falls back to the current time, and any
     * kind other than 2 becomes type 1.
     */
    private fun PostHistoryBean.toPostItem() = PostData(
        id = id.stringOrEmpty(),
        cover = ImageUrlHelper.getThumbnailUrl(MyApplication.getInstanceContext(), thumbnail),
        dimensionRatio = extra?.width?.let { width ->
            extra?.height?.let { height ->
                "$width:$height"
            }
        } ?: "1:1",
        time = created_at?.parseTime() ?: now(),
        type = if (kind == 2) 2 else 1,
        content = content.stringOrEmpty(),
        avatar = author?.avatar_url.stringOrEmpty(),
        author = author?.nickname.stringOrEmpty(),
        viewCount = view_count.intOrZero()
    )

    /**
     * Any type other than TYPE_HISTORY or TYPE_LIKE throws IllegalArgumentException.
     */
    suspend fun loadData(type: Int, request: LceRequest) = when (type) {
        TYPE_HISTORY -> historyList(request)
        TYPE_LIKE -> likeList(request)
        else -> throw IllegalArgumentException("未知的type:$type")
    }


    //模拟数据
    private suspend fun mockData(): List<Any> = withContext(Dispatchers.IO) {
        delay(500)
        val list = ArrayList<Any>(20)
        // After a 500 ms wait on the IO dispatcher, builds 20 items that share one id, with a
        // random cover and a view count below 20000.
        repeat(20) {
            list.add(
                PostData(
                    id = "1622899804784113",
                    cover = AppDebug.covers().random(),
                    dimensionRatio = "1:1",
                    // 30天内的随机时间
                    time = now() - Random.nextLong(2592000000L),
                    type = 1,
                    content = "在海边，超级漂亮，天气和衣服颜色好配",
                    avatar = AppDebug.avatar(),
                    author = "小红",
                    viewCount = Random.nextInt(20000),
                )
            )
        }
        list
    }
}
