/*
 * Fetches one page of type-2 messages through MessageRepo and turns each one into a LikeItem. Each
 * item carries the liker's id, nickname and avatar, the liked post id, a thumbnail image url and
 * the message text.
 */
package com.telrolin.nock.ui.chat.repo

import com.app.core.ui.message.model.LikeItem
import app.util.ImageUrlHelper
import com.ixnovik.api.MessageListBean
import app.extension.stringOrEmpty
import com.telrolin.nock.base.MyApplication
import util.kit.time.now
import util.kit.time.parseTime
import com.quatatec.babycare.sellerix.loadable.LceRequest

class NewLikeRepo {
    private val repo = MessageRepo()

    // 消息类型 2：新点赞
    suspend fun pageData(lceRequest: LceRequest): List<Any> = repo.fetchMessages(lceRequest, 2).map { toLikeItem(it) }

    /**
     * A null created_at falls back to now(), and the raw thumbnail value is resolved to an image
     * url with the application context.
     */
    private fun toLikeItem(bean: MessageListBean) = LikeItem(
        bean.extra?.userId.stringOrEmpty(),
        bean.extra?.nickname.stringOrEmpty(),
        bean.extra?.avatar.stringOrEmpty(),
        bean.created_at?.parseTime() ?: now(),
        bean.extra?.post_id.stringOrEmpty(),
        ImageUrlHelper.getImageUrl(MyApplication.getInstanceContext(), bean.extra?.thumbnail),
        bean.content.stringOrEmpty()
    )
}
