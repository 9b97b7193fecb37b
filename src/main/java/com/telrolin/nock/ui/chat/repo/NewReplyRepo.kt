/*
 * Fetches one page of messages from a MessageRepo, passing 4 as the second argument, and maps each
 * MessageListBean to a ReplyItem in the fetched order.
 */
package com.telrolin.nock.ui.chat.repo

import app.extension.stringOrEmpty
import com.telrolin.nock.base.MyApplication
import util.kit.time.now
import util.kit.time.parseTime
import app.util.ImageUrlHelper
import base.feature.core.ui.list.item.ReplyItem
import com.ixnovik.api.MessageListBean
import com.quatatec.babycare.sellerix.loadable.LceRequest

class NewReplyRepo {
    private val repo: MessageRepo = MessageRepo()
    suspend fun pageData(lceRequest: LceRequest): List<Any> {
        return repo.fetchMessages(lceRequest, 4).map {
            convertReply(it)
        }
    }

    /**
     * Null text fields on the bean or its extra become empty strings, and a null created_at falls
     * back to now(). desc takes extra.content, while content takes the bean's own content.
     */
    private fun convertReply(bean: MessageListBean): ReplyItem {
        return ReplyItem(
            userId = bean.extra?.userId.stringOrEmpty(),
            nickName = bean.extra?.nickname.stringOrEmpty(),
            avatar = bean.extra?.avatar.stringOrEmpty(),
            createdAt = bean.created_at?.parseTime() ?: now(),
            postId = bean.extra?.post_id.stringOrEmpty(),
            cover = ImageUrlHelper.getImageUrl(MyApplication.getInstanceContext(), bean.extra?.thumbnail),
            desc = bean.extra?.content.stringOrEmpty(),
            replyId = bean.extra?.reply_id.stringOrEmpty(),
            content = bean.content.stringOrEmpty(),
        )
    }
}
