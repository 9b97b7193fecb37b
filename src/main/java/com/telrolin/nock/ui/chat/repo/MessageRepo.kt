package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.MessageListBean
import com.ixnovik.api.UserProfie
import com.ixnovik.xmessage.db.StubMessage
import com.ixnovik.xmessage.db.messageDb
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.chat.model.MessageItemData

class MessageRepo {
    // conversation ids of the message list, captured on its first page
    val messageCache: MutableList<Int> = ArrayList()
    val profileCache: MutableMap<Int, UserProfie?> = HashMap()
    /**
     * Paging cursor holding the id of the last notice fetched. It is empty for the first page.
     */
    private var maxId = ""

    /**
     * One page of notices of a type (1 system, 2 like, 3 fans, 4 reply), newest first; the unread
     * ones on it are marked read.
     */
    suspend fun fetchMessages(lceRequest: LceRequest, type: Int): List<MessageListBean> {
        // A start-page request clears the cursor so paging restarts.
        if (lceRequest.isStartPage()) {
            maxId = ""
        }
        val res = fetchMessageList(maxId, type)
        // A non-null result of filter() is thrown, so the caller sees the failure instead of a
        // page.
        res.filter()?.let { throw it }
        val list = res.data.orEmpty()
        // The last id on this page becomes the next cursor. An empty page keeps the old cursor.
        list.lastOrNull()?.id?.let { maxId = it.toString() }
        // Each unread notice with an id gets its own mark-read request. Notices with a null id are
        // skipped.
        list.filter { it.read == false }.forEach { bean ->
            bean.id?.let { launchApi { messageRepoMessageRead(it) } }
        }
        return list
    }

    /** Runs on a background thread: the unread count is read from the message table. */
    fun buildItem(message: StubMessage, otherId: Int) = MessageItemData(
        otherId,
        content = if (message.content_type == "2") "[图片]" else message.text.orEmpty(),
        time = message.time,
        unReadCount = messageDb.messageDao().countUnreadInConversation(message.user_id, otherId)
    )

    suspend fun fetchUserProfile(userId: Int): UserProfie? = launchApi { messageRepoUserProfile(userId) }
}
