/*
 * Paged list view model that forwards each load to PostRepo with the current type. The type
 * defaults to history and can be reassigned before loading.
 */
package com.telrolin.nock.ui.community.vm

import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.ui.community.repo.PostRepo

class PostViewModel : LceViewModel() {
    var type = PostRepo.TYPE_HISTORY
    private val repo = PostRepo()

    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.loadData(type, lceRequest)
}
