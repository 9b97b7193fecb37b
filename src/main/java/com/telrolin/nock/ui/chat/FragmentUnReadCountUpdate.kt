package com.telrolin.nock.ui.chat

import com.telrolin.nock.ui.chat.model.MessageItemData

class FragmentUnReadCountUpdate(
    private val unReadMessageCount: Int
) : (MessageItemData) -> Unit {
    /**
     * Replaces the unread count rather than adding to it.
     */
    override fun invoke(it: MessageItemData) {
        it.unReadCount = unReadMessageCount
    }
}
