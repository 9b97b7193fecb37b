/*
 * Loads a template's posts one page at a time. The first page also fetches the template detail and
 * places a header item before the posts. The id of each page's last post is kept on this instance
 * and sent as the cursor for the next page, so one instance should serve one template in page
 * order.
 */
package com.telrolin.nock.ui.community.repo

import app.post.mapper.toBigPostData
import app.community.user.TemplateItem
import app.extension.intOrZero
import app.extension.stringOrEmpty
import com.ixnovik.api.PostHistoryBean
import com.ixnovik.api.TemplateDetailBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.net.api.launchApi

class TemplateRepo {

    /**
     * Cursor sent with the next non-start page.
     */
    private var lastId = "0"

    suspend fun loadData(
        templateId: String,
        lceRequest: LceRequest,
    ): List<Any> {
        val list = mutableListOf<Any>()
        // This local hides the field, so a start page always sends "0" whatever cursor is stored.
        val lastId = if (lceRequest.isStartPage()) "0" else lastId
        if (lceRequest.isStartPage()) {
            val mTemplateHeader = templateDetail(templateId)
            TemplateItem(
                mTemplateHeader?.title.stringOrEmpty(),
                mTemplateHeader?.use_count.intOrZero(),
                mTemplateHeader?.plate_pic.stringOrEmpty(),
                mTemplateHeader
            ).also { list.add(it) }

        }
        val templateHistory: List<PostHistoryBean> =
            launchApi { apiService().getTemplateTimeline(lastId, templateId) } ?: listOf()
        templateHistory.lastOrNull()?.let {
            // The cursor only moves when the page has posts, so an empty page keeps the old
            // cursor.
            this.lastId = it.id.stringOrEmpty()
        }
        val postList = templateHistory.map { it.toBigPostData() }
        postList.let {
            list.addAll(postList)
        }
        return list
    }

    suspend fun templateDetail(templateId: String): TemplateDetailBean? = launchApi {
        apiService().getTemplateDetail(templateId)
    }
}
