package com.telrolin.nock.ui.chat

import com.quatatec.babycare.base.lce.LceViewModel
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.ui.chat.repo.MessageRepo
import com.telrolin.nock.ui.chat.repo.loadMessageListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Conversations of the signed-in user, newest first, read from the local message table. */
class MessageListVM : LceViewModel() {
    private val repo = MessageRepo()

    /**
     * Switched to Dispatchers.IO so the repo's reads of the local message table never run on the
     * main thread.
     */
    override suspend fun loadData(lceRequest: LceRequest): List<Any> =
        withContext(Dispatchers.IO) { repo.loadMessageListData(lceRequest) }
}
