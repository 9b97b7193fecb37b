package com.telrolin.nock.ui.chat.repo

import com.app.core.ui.message.model.LikeItem
import app.util.ImageUrlHelper
import com.ixnovik.api.MessageListBean
import com.quatatec.babycare.extension.stringOrEmpty
import com.quatatec.babycare.util.ImageConfigHolder
import com.quatatec.babycare.util.time.now
import com.quatatec.babycare.util.time.parseTime
import com.quatatec.babycare.sellerix.loadable.LceRequest

/**
 * Pages are loaded through MessageRepo with message type 2.
 */
class NewLikeRepo {
    private val repo = MessageRepo()

    // 消息类型 2：新点赞
    suspend fun pageData(lceRequest: LceRequest): List<Any> = repo.fetchMessages(lceRequest, 2).map { toLikeItem(it) }

    /**
     * A missing extra gives empty strings. The thumbnail may still be null when passed to
     * buildUrl. A null created_at becomes the current time.
     */
    private fun toLikeItem(bean: MessageListBean) = LikeItem(
        stringOrEmpty(bean.extra?.userId),
        stringOrEmpty(bean.extra?.nickname),
        stringOrEmpty(bean.extra?.avatar),
        bean.created_at?.parseTime() ?: now(),
        stringOrEmpty(bean.extra?.post_id),
        ImageUrlHelper.buildUrl(ImageConfigHolder.get(), bean.extra?.thumbnail),
        stringOrEmpty(bean.content)
    )
}
