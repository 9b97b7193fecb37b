/*
 * Fetches one page of type-3 messages through MessageRepo and maps each one to a FansItem with a
 * fixed follow notice.
 */
package com.telrolin.nock.ui.chat.repo

import com.app.core.ui.message.model.FansItem
import com.ixnovik.api.MessageListBean
import app.extension.stringOrEmpty
import util.kit.time.now
import util.kit.time.parseTime
import com.quatatec.babycare.sellerix.loadable.LceRequest

class NewFansRepo {
    private val repo = MessageRepo()

    // 消息类型 3：新粉丝
    suspend fun pageData(lceRequest: LceRequest): List<Any> = repo.fetchMessages(lceRequest, 3).map { toFansItem(it) }

    /**
     * Missing extra fields become stringOrEmpty values, and a null created_at falls back to the
     * current time.
     */
    private fun toFansItem(bean: MessageListBean) = FansItem(
        bean.extra?.userId.stringOrEmpty(),
        bean.extra?.nickname.stringOrEmpty(),
        bean.extra?.avatar.stringOrEmpty(),
        bean.created_at?.parseTime() ?: now(),
        "该用户关注了你"
    )
}
