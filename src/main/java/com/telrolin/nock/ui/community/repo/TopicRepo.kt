/*
 * Loads a topic's timeline page by page: on the start page it fetches topic info, records its id
 * and name, and puts a header item first, then each page requests posts after a cursor and maps
 * them to post data. The cursor and topic id persist between calls, so the start page must load
 * before later pages.
 */
package com.telrolin.nock.ui.community.repo

import app.community.user.TopicItem
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.post.mapper.toBigPostData
import com.ixnovik.api.TopicInfoBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.net.api.launchApi

class TopicRepo {

    /**
     * Id of the last post returned, sent as the cursor for the next page.
     */
    private var lastId = "0"
    var topicId = ""
    var topicName = ""

    suspend fun loadData(topicName: String, lceRequest: LceRequest): List<Any> {
        val data = arrayListOf<Any>()
        val postId = if (lceRequest.isStartPage()) {
            "0"
        } else {
            lastId
        }
        if (lceRequest.isStartPage()){
            val topicInfo = topicInfo(topicName)
            // Null info yields topicId "0", and the timeline is still requested with it.
            topicId = topicInfo?.id.intOrZero().toString()
            this.topicName = topicInfo?.name.stringOrEmpty()
            val topicItem = TopicItem(
                topicInfo?.name.stringOrEmpty(),
                topicInfo?.rule.stringOrEmpty(),
                topicInfo?.view_count.intOrZero(),
                topicInfo?.icon.stringOrEmpty(),
            )
            data.add(topicItem)
        }
        val result = launchApi { apiService().getTopicTimeline(postId,topicId) } ?: listOf()
        // Keep the previous cursor when the page came back empty
        result.lastOrNull()?.let { lastId = it.id.stringOrEmpty() }
        data.addAll(result.map { it.toBigPostData() })


        return data
    }

    suspend fun topicInfo(name: String): TopicInfoBean? {
        return launchApi { apiService().getTopicInfo(name) }
    }


}
