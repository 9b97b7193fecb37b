package com.telrolin.nock.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixnovik.xmessage.XMessage
import com.ixnovik.xmessage.models.WebMessage
import com.telrolin.nock.net.api.launchApi
import com.telrolin.nock.ui.chat.repo.fetchMessageCount
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The unread count of the message tab: unread chat messages (from XMessage while started) plus
 * unread notices (from the server on refresh).
 */
class MainActivityHelper : XMessage.UnReadListener {
    private val scope = MainScope()
    private val unreadCount = MutableLiveData<Int>()
    private var chatCount = 0
    private var noticeCount = 0

    fun getUnreadCount(): LiveData<Int> = unreadCount

    fun start() = XMessage.addListener(this)

    fun stop() {
        XMessage.removeListener(this)
        scope.cancel()
    }

    fun refresh() {
        scope.launch {
            noticeCount = launchApi { fetchMessageCount() }?.count ?: 0
            unreadCount.value = chatCount + noticeCount
        }
    }

    override fun onAllUnReadMessageCountChanged(unReadMessageCount: Int) {
        chatCount = unReadMessageCount
        unreadCount.postValue(chatCount + noticeCount)
    }

    override fun onConversationUnReadMessageCountChanged(conversationId: Int, unReadMessageCount: Int) {
    }

    override fun onReceiveMessage(messageList: List<WebMessage>) {
    }

    override fun onSendMessageFailed(message: WebMessage) {
    }

    override fun onSendMessageSuccess(message: WebMessage) {
    }
}
