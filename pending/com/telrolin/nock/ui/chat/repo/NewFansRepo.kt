package com.telrolin.nock.ui.chat.repo

import com.app.core.ui.message.model.FansItem
import com.ixnovik.api.MessageListBean
import com.quatatec.babycare.extension.stringOrEmpty
import com.quatatec.babycare.util.time.now
import com.quatatec.babycare.util.time.parseTime
import com.quatatec.babycare.sellerix.loadable.LceRequest

class NewFansRepo {
    private val repo = MessageRepo()

    // 消息类型 3：新粉丝
    suspend fun pageData(lceRequest: LceRequest): List<Any> = repo.fetchMessages(lceRequest, 3).map { toFansItem(it) }

    /**
     * A missing extra gives empty user id, nickname and avatar. A null created_at falls back to
     * the current time, so such items show as just received.
     */
    private fun toFansItem(bean: MessageListBean) = FansItem(
        stringOrEmpty(bean.extra?.userId),
        stringOrEmpty(bean.extra?.nickname),
        stringOrEmpty(bean.extra?.avatar),
        bean.created_at?.parseTime() ?: now(),
        "该用户关注了你"
    )
}
