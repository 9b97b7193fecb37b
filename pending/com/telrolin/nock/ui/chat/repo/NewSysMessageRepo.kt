package com.telrolin.nock.ui.chat.repo

import base.common.core.extension.stringOrEmpty
import base.common.core.util.time.now
import base.common.core.util.time.parseTime
import base.feature.core.ui.list.item.SysMessageItem
import com.ixnovik.api.MessageListBean
import com.quatatec.babycare.sellerix.loadable.LceRequest

class NewSysMessageRepo {
    private val repo: MessageRepo = MessageRepo()
    suspend fun pageData(lceRequest: LceRequest): List<Any> {
        // Same loader as replies, but category 1; each bean becomes a SysMessageItem.
        return repo.loadMessages(lceRequest, 1).map {
            convertSysMessage(it)
        }
    }

    private fun convertSysMessage(it: MessageListBean): SysMessageItem {
        return SysMessageItem(
            createdAt = it.created_at?.parseTime() ?: now(),
            pic = it.extra?.pic.stringOrEmpty(),
            content = it.content.stringOrEmpty(),
            clickType = it.click_type.stringOrEmpty(),
            clickUri = it.click_uri,
            postId = it.extra?.postId,
            topicId = it.extra?.topicId,
        )
    }
}
