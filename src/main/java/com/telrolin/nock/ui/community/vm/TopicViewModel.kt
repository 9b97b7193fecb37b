/*
 * Paged list view model that loads items for the topic held in topicName through TopicRepo.
 */
package com.telrolin.nock.ui.community.vm

import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.ui.community.repo.TopicRepo

class TopicViewModel : LceViewModel() {
    var topicName = ""
    val repo = TopicRepo()

    override suspend fun loadData(lceRequest: LceRequest): List<Any> = repo.loadData(topicName, lceRequest)
}
