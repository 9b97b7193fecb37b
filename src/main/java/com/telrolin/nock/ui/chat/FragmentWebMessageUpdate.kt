package com.telrolin.nock.ui.chat

import com.ixnovik.xmessage.models.WebMessage
import com.telrolin.nock.ui.chat.model.MessageItemData
import util.kit.time.now

class FragmentWebMessageUpdate(
    private val content: String,
    private val message: WebMessage,
    private val unReadCount: Int
) : (MessageItemData) -> Unit {
    /**
     * Overwrites content, time and unread count on the matched row.
     */
    override fun invoke(it: MessageItemData) {
        it.content = content
        // Falls back to the current time when the message carries none, so the row always gets a
        // time.
        it.time = message.time ?: now()
        it.unReadCount = unReadCount
    }
}
