/*
 * Fetches one page of messages from a MessageRepo, passing 1 as the second argument, and maps each
 * MessageListBean to a SysMessageItem in the fetched order.
 */
package com.telrolin.nock.ui.chat.repo

import app.extension.stringOrEmpty
import util.kit.time.now
import util.kit.time.parseTime
import com.app.core.ui.message.model.SysMessageItem
import com.ixnovik.api.MessageListBean
import com.quatatec.babycare.sellerix.loadable.LceRequest

class NewSysMessageRepo {
    private val repo: MessageRepo = MessageRepo()
    suspend fun pageData(lceRequest: LceRequest): List<Any> {
        return repo.fetchMessages(lceRequest, 1).map {
            convertSysMessage(it)
        }
    }

    /**
     * Null text fields become empty strings and a null created_at falls back to now(), but url,
     * postId and topicId pass through unchanged and may stay null.
     */
    private fun convertSysMessage(it: MessageListBean): SysMessageItem {
        return SysMessageItem(
            time = it.created_at?.parseTime() ?: now(),
            cover = it.extra?.pic.stringOrEmpty(),
            content = it.content.stringOrEmpty(),
            type = it.click_type.stringOrEmpty(),
            url = it.click_uri,
            postId = it.extra?.postId,
            topicId = it.extra?.topicId,
        )
    }
}
