/*
 * Loads pages of a user's timeline, either the history feed or the liked feed depending on type,
 * and uses the id of the last item loaded as the cursor for the next page.
 */
package com.telrolin.nock.ui.community.vm

import app.extension.stringOrEmpty
import app.post.mapper.toBigPostData
import com.ixnovik.api.apiService
import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.community.repo.PostRepo

class BigPostViewModel : LceViewModel() {
    var type = PostRepo.TYPE_HISTORY
    var userId = ""
    private var lastId = "0"

    override suspend fun loadData(lceRequest: LceRequest): List<Any> {
        // The first page starts from cursor "0"; later pages resume from lastId, which the
        // previous call saved.
        val maxId = if (lceRequest.isStartPage()) "0" else lastId
        val list = launchApi {
            // Any type other than TYPE_HISTORY requests the like timeline.
            if (type == PostRepo.TYPE_HISTORY) apiService().getUserTimeline(maxId, userId)
            else apiService().getLikeTimeline(maxId, userId)
        }.orEmpty()
        // An empty page leaves lastId unchanged, so the next request reuses the old cursor.
        list.lastOrNull()?.let { lastId = it.id.stringOrEmpty() }
        return list.map { it.toBigPostData() }
    }
}
