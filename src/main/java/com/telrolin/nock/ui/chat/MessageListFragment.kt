package com.telrolin.nock.ui.chat

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.NockApiRepository
import app.extension.delayClick
import app.prefs.AppPrefs
import com.ixnovik.xmessage.XMessage
import com.ixnovik.xmessage.models.WebMessage
import com.quatatec.babycare.adapter.AppAdapter
import com.quatatec.babycare.base.lce.LceFragment
import com.quatatec.babycare.sellerix.loadable.DefaultLceRequest
import com.telrolin.nock.Nav
import com.telrolin.nock.R
import com.telrolin.nock.bean.RelationListBean
import com.telrolin.nock.databinding.FragmentMessageListBinding
import com.telrolin.nock.net.DefaultObserver
import com.telrolin.nock.ui.chat.binder.MessageItemBinder
import com.telrolin.nock.ui.chat.model.MessageItemData

/** The "消息" tab: the strip of people who liked the user, then the conversations. */
class MessageListFragment : LceFragment<MessageListVM, FragmentMessageListBinding>(), XMessage.UnReadListener {

    override fun getRecyclerView() = binding.rv

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration = FragmentItemDecoration()

    override fun configureAdapter(adapter: AppAdapter) {
        adapter.addItemBinder(MessageItemData::class.java, MessageItemBinder(), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recLike.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.layoutTop.delayClick { Nav.toMsgKlLikeList(this) }
        view.findViewById<View>(R.id.tv_my_likes).delayClick { Nav.toMsgKlLikeList2(this) }
        loadRelations()
        XMessage.addListener(this)
        load(DefaultLceRequest(pageStart(), pageSize(), pageStart(), showLoading = true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        XMessage.removeListener(this)
    }

    private fun loadRelations() {
        NockApiRepository().getRelationList(AppPrefs.getUserId(requireContext()).toString(), "1", "1", "20")
            .subscribe(object : DefaultObserver<RelationListBean>() {
                override fun onSuccess(response: RelationListBean) {
                    val records = response.data?.records.orEmpty()
                    binding.layoutTop.isVisible = records.isNotEmpty()
                    binding.tvNum.text = response.data?.total?.toString()
                    binding.recLike.adapter = RelationLikeAdapter(
                        this@MessageListFragment, response, requireContext(), R.layout.activity_msg_kl_like_list_item, records
                    )
                }

                override fun handleError(reason: ExceptionReason) {}
            })
    }

    /** Applies update to the row of that conversation; false when it is not in the list. */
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
        if (!updateItem(otherId, FragmentWebMessageUpdate(content, message, unReadCount))) {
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
