package com.telrolin.nock.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixnovik.xmessage.XMessage
import com.ixnovik.xmessage.models.WebMessage
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceActivity
import com.quatatec.babycare.base.toolbar.baseToolbar
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.databinding.ActivityMessageListBinding
import com.telrolin.nock.ui.chat.binder.MessageItemBinder
import com.telrolin.nock.ui.chat.model.MessageItemData

/** The conversations of the signed-in user as a page of its own. */
class MessageListActivity : LceActivity<MessageListVM, ActivityMessageListBinding>(), XMessage.UnReadListener {

    override val toolbarView: View?
        get() = baseToolbar("消息")

    override fun getRecyclerView() = binding.rv

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration = ActivityItemDecoration()

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(MessageItemData::class.java, MessageItemBinder(), null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XMessage.addListener(this)
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }

    override fun onDestroy() {
        super.onDestroy()
        XMessage.removeListener(this)
    }

    private fun updateItem(otherId: Int?, update: (MessageItemData) -> Unit): Boolean {
        val adapter = getLceDelegate().getAdapter() as AppAdapter
        val index = adapter.data.indexOfFirst { it is MessageItemData && it.otherId == otherId }
        if (index < 0) return false
        update(adapter.data[index] as MessageItemData)
        adapter.notifyItemChanged(index + adapter.headerLayoutCount)
        return true
    }

    private fun itemOf(otherId: Int?) =
        (getLceDelegate().getAdapter() as AppAdapter).data.firstOrNull { it is MessageItemData && it.otherId == otherId } as MessageItemData?

    private fun onMessage(message: WebMessage, otherId: Int?, unReadCount: Int) {
        val content = if (message.content_type == 2) "[图片]" else message.text.orEmpty()
        // A conversation not in the list yet appears on reloading it.
        if (!updateItem(otherId, ActivityWebMessageUpdate(content, message, unReadCount))) {
            load(DefaultLceRequest(pageStart(), pageSize(), pageStart()))
        }
    }

    override fun onReceiveMessage(messageList: List<WebMessage>) {
        messageList.forEach {
            val otherId = it.conversationId(true)
            onMessage(it, otherId, (itemOf(otherId)?.unReadCount ?: 0) + 1)
        }
    }

    override fun onSendMessageSuccess(message: WebMessage) {
        val otherId = message.conversationId(false)
        onMessage(message, otherId, itemOf(otherId)?.unReadCount ?: 0)
    }

    override fun onSendMessageFailed(message: WebMessage) {}

    override fun onConversationUnReadMessageCountChanged(conversationId: Int, unReadMessageCount: Int) {
        updateItem(conversationId, FragmentUnReadCountUpdate(unReadMessageCount))
    }

    override fun onAllUnReadMessageCountChanged(unReadMessageCount: Int) {}
}
