/*
 * Shows a one-to-one chat between the self user and one other user, using XMessage for storage and
 * delivery and a ChatAdapter list for display. onViewCreated must read the arguments before
 * initXMessage runs, because every XMessage call uses selfId and otherId. initXMessage loads the
 * latest 20 messages, marks the conversation read and registers this fragment as a listener, and
 * pulling up at the top pages in older messages. Outgoing text and images are shown as ChatSelf
 * items before sending, and later send callbacks update their status. Incoming messages for this
 * conversation are placed as ChatOther items in time order.
 */
package com.ixnovik.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.log2.AppLog
import app.picture.PictureLauncher
import app.extension.dp
import app.extension.delayClick
import app.extension.putArg
import app.page.PageInterface
import app.ui.keyboard.SoftKeyboardListener
import com.ixnovik.chat.adapter.ChatAdapter
import com.ixnovik.chat.databinding.ChatFragmentSingleChatBinding
import com.ixnovik.chat.model.ChatOther
import com.ixnovik.chat.model.ChatSelf
import com.ixnovik.chat.photo.PhotoUtils
import com.ixnovik.chat.util.ChatUtil
import com.ixnovik.emoji.EmojiDisplayView
import com.ixnovik.xmessage.XMessage
import com.ixnovik.xmessage.models.WebMessage
import com.quatatec.babycare.extension.onStringChanged
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SingleChatFragment : Fragment(), ISingleChat, PageInterface, XMessage.UnReadListener {

    companion object {

        /**
         * Packs the values into the fragment arguments, and onViewCreated reads them back, so the
         * key strings here must match the keys used there.
         */
        fun newInstance(
            title: String,
            selfId: Int,
            selfAvatar: String,
            otherId: Int,
            otherAvatar: String,
            imChatBase: String
        ): SingleChatFragment {
            return SingleChatFragment().putArg(
                "title" to title,
                "selfId" to selfId,
                "selfAvatar" to selfAvatar,
                "otherId" to otherId,
                "otherAvatar" to otherAvatar,
                "imChatBase" to imChatBase
            )
        }

    }

    /**
     * Both methods have empty default bodies, so a host only overrides the events it needs.
     */
    interface SingleChatCallback {

        fun onReportClicked() {}
        fun onInputToggled(isSelf: Boolean) {}
    }

    /**
     * When null, report clicks and avatar clicks are ignored.
     */
    var callback: SingleChatCallback? = null

    /**
     * These conversation fields hold their defaults until onViewCreated copies the arguments into
     * them.
     */
    private var title = ""

    private var selfId = 0

    private var selfAvatar = ""

    private var otherId = 0

    private var otherAvatar = ""

    private var imChatBase = ""

    /**
     * Assigned in onCreateView; the lazy keyboard watcher reads binding.root, so it must not be
     * touched before then.
     */
    private lateinit var binding: ChatFragmentSingleChatBinding

    private val logTag = "SingleChatFragment"

    private val appAdapter: ChatAdapter by lazy {
        // Passes this fragment, which implements ISingleChat, to the adapter.
        ChatAdapter(this)
    }

    private val softKeyBoardWatcher: SoftKeyboardListener by lazy {
        SoftKeyboardListener(binding.root)
    }

    // the conversation is identified by the other side's id.
    private fun conversationId(): Int {
        return otherId
    }

    /**
     * Returns the id of the topmost message item, skipping any other item types, or null when the
     * list has no messages. The else branch cannot be reached because of the filter above.
     */
    private fun firstMessageId(): String? {
        return appAdapter.data.firstOrNull {
            it is ChatSelf || it is ChatOther
        }?.let {
            when (it) {
                is ChatSelf -> it.messageId
                is ChatOther -> it.messageId
                else -> throw IllegalArgumentException("unKnown error")
            }
        }
    }

    private fun initRecyclerView(context: Context) {
        appAdapter.upFetchModule.isUpFetchEnable = true
        appAdapter.upFetchModule.setOnUpFetchListener {
            // With no message to page back from, the fetch flag is cleared at once so a later pull
            // can trigger again.
            val firstMessageId = firstMessageId() ?: run {
                appAdapter.upFetchModule.isUpFetching = false
                return@setOnUpFetchListener
            }

            lifecycleScope.launch {
                // Loads up to 20 messages older than the current top message and prepends them at
                // index 0, then clears the fetch flag.
                val result = XMessage.loadMessagesBefore(selfId, conversationId(), firstMessageId, 20)
                val chatItems = result.map { message ->
                    ChatUtil.toChatItem(message, otherAvatar, selfAvatar)
                }

                appAdapter.addData(0, chatItems)
                appAdapter.upFetchModule.isUpFetching = false
            }
        }

        val layoutManager = LinearLayoutManager(context)
        // Stacking from the end keeps a short conversation anchored to the bottom, as chat screens
        // expect.
        layoutManager.stackFromEnd = true

        // A 12dp divider in color 0, which is fully transparent ARGB, acts as spacing;
        // showLastDivider also adds that gap after the last item.
        val dividerDecoration = HorizontalDividerItemDecoration.Builder(context)
            .size(12.dp)
            .color(0)
            .showLastDivider()
            .build()

        binding.chatList.apply {
            adapter = appAdapter
            setLayoutManager(layoutManager)
            addItemDecoration(dividerDecoration)
        }
    }

    private fun insertMessages(messageList: List<WebMessage>) {
        // step1. convert messages of this conversation to chat items.
        val chatItems = arrayListOf<ChatOther>()
        // Only messages whose conversation id matches otherId are kept, and messages that
        // toChatOther cannot convert are dropped.
        messageList.forEach { message ->
            val messageConversationId = message.conversationId(true)
            if (messageConversationId != null && conversationId() == messageConversationId) {
                ChatUtil.toChatOther(message, otherAvatar)?.let { chatItem ->
                    chatItems.add(chatItem)
                }
            }
        }

        // step2. insert chat items into display lists, ordered by time.
        chatItems.forEach {
            // Re-read for each new item, because an earlier insertion in this loop changes the
            // list.
            val currentData = appAdapter.data
            if (currentData.isEmpty()) {
                appAdapter.addData(it)
                return@forEach
            }
            // Walks from the top and inserts before the first message whose time is at or after
            // the new one. For example, with times 10, 20, 30, a message at 25 goes in at index 2.
            // Every branch that inserts also breaks, so the list is never iterated after it has
            // been changed.
            for ((index, data) in currentData.withIndex()) {
                if (data is ChatOther) {
                    if (it.messageId == data.messageId) {
                        // break if message exists, prevent duplicate.
                        break
                    }
                    if (it.time <= data.time) {
                        appAdapter.addData(index, it)
                        break
                    }
                } else if (data is ChatSelf && it.time <= data.time) {
                    appAdapter.addData(index, it)
                    break
                }
                // No later message was found, so the new item goes at the end; a time of 40 in the
                // example above lands here.
                val isLastOne = index == currentData.size - 1
                if (isLastOne) {
                    appAdapter.addData(it)
                    break
                }
            }
        }
    }

    private fun updateMessageStatus(messageId: String, status: Int) {
        // Searches from the end, where recently sent messages sit. If no ChatSelf has this id,
        // nothing changes.
        val data = appAdapter.data.findLast {
            it is ChatSelf && it.messageId == messageId
        }
        if (data is ChatSelf) {
            data.status = status
            // The position is looked up by identity so that only that row is rebound.
            appAdapter.notifyItemChanged(
                appAdapter.data.indexOf(data)
            )
        }
    }

    private fun pickImage() {
        // Compresses and uploads the picked image, then sends it as an absolute URL. Any failure
        // is only printed, and no message is sent.
        PhotoUtils.pickPhoto(requireActivity()) {
            lifecycleScope.launch {
                try {
                    val compressedUrl =
                        PhotoUtils.compressUpload(it)

                    sendImg(toAbsoluteUrl(compressedUrl))
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    }

    private fun scrollToBottom() {
        // Posting waits for pending layout, so a just-added item is counted. An empty list is
        // skipped.
        binding.chatList.post {
            val latestItem = appAdapter.data.size - 1
            if (latestItem >= 0) {
                binding.chatList.smoothScrollToPosition(latestItem)
            }
        }
    }

    private fun sendText() {
        val inputText = binding.chatEditView.input.text.toString()
        // Only an empty string is rejected; whitespace-only text is still sent.
        if (inputText.isEmpty()) {
            return
        }

        // clear input text.
        binding.chatEditView.input.text = null

        // build text message.
        val self = WebMessage.createText(selfId, otherId, inputText)

        // convert to chat item.
        val chatSendItem =
            ChatUtil.toChatSelf(self, selfAvatar, 0)

        // display to screen.
        appAdapter.addData(chatSendItem)

        // scroll to bottom.
        scrollToBottom()

        // send to remote.
        XMessage.sendMessage(self)
    }

    /**
     * Flips the emoji panel between VISIBLE and GONE on each call.
     */
    private fun toggleEmojiView() {
        val opened = binding.chatEditView.emojiDisplayView.visibility == View.VISIBLE
        binding.chatEditView.emojiDisplayView.visibility = if (opened) View.GONE else View.VISIBLE
    }

    /**
     * A null or empty id gives "", which sendImg then ignores. An id starting with "http", which
     * also covers https, is returned unchanged. Any other id is joined to imChatBase with a slash,
     * so base B and "a.jpg" become "B/a.jpg".
     */
    fun toAbsoluteUrl(resourceId: String?): String {
        if (resourceId.isNullOrEmpty()) {
            return ""
        }
        return if (!resourceId.startsWith("http")) "$imChatBase/$resourceId" else resourceId
    }

    fun initXMessage() {
        // The load runs on IO, and setList replaces the whole list on the main thread. The read,
        // enter and listener calls below run without waiting for it.
        lifecycleScope.launch {
            // step. pull the latest 20 message records up.
            val chatItems = withContext(Dispatchers.IO) {
                XMessage.loadLatestMessages(selfId, conversationId(), 20).map { message ->
                    ChatUtil.toChatItem(message, otherAvatar, selfAvatar)
                }
            }
            appAdapter.setList(chatItems)

            // step. scroll to the bottom position of the chat list.
            scrollToBottom()
        }

        XMessage.markAsRead(selfId, conversationId())

        XMessage.enterConversation(selfId, conversationId(), selfId)

        // step. set unread listener.
        XMessage.addListener(this)
    }

    override fun onResend(messageId: String) {
        XMessage.resend(messageId)
    }

    override fun onReport() {
        callback?.onReportClicked()
    }

    /**
     * Only logged; the unread count is not shown here.
     */
    override fun onAllUnReadMessageCountChanged(unReadMessageCount: Int) {
        AppLog.logFlow(logTag, "onAllUnReadMessageCountChanged, unReadMessageCount = $unReadMessageCount")
    }

    /**
     * Called from pickImage's coroutine. It switches to Main because the adapter and views are
     * changed here, and it follows the same show-then-send order as sendText.
     */
    suspend fun sendImg(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        withContext(Dispatchers.Main) {
            // build image message.
            val self = WebMessage.createImage(selfId, otherId, url)

            // convert to chat item.
            val chatSendItem =
                ChatUtil.toChatSelf(self, selfAvatar, 0)

            // display to screen.
            appAdapter.addData(chatSendItem)

            // scroll to bottom.
            scrollToBottom()

            // send to remote.
            XMessage.sendMessage(self)
        }
    }

    /**
     * Only logged.
     */
    override fun onConversationUnReadMessageCountChanged(conversationId: Int, unReadMessageCount: Int) {
        AppLog.logFlow(
            logTag,
            "onConversationUnReadMessageCountChanged, conversationId = $conversationId, unReadMessageCount = $unReadMessageCount"
        )
    }

    /**
     * Messages for other conversations are filtered out in insertMessages, but the scroll and
     * markAsRead still run for every batch.
     */
    override fun onReceiveMessage(messageList: List<WebMessage>) {
        AppLog.logFlow(logTag, "onReceiveMessage, messageList = $messageList")
        insertMessages(messageList)
        scrollToBottom()

        XMessage.markAsRead(selfId, conversationId())
    }

    override fun onSendMessageFailed(message: WebMessage) {
        AppLog.logFlow(logTag, "onSendMessageFailed, message = $message")
        // Status 1 marks a failed send, and the adapter receives that as a changed item; new items
        // start at 0.
        updateMessageStatus(message.id, 1)
    }

    override fun onAvatarClicked(isSelf: Boolean) {
        callback?.onInputToggled(isSelf)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here because the fragment manager attaches the returned root.
        binding = ChatFragmentSingleChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching and unregistering here stops callbacks from touching a binding whose view is
        // gone.
        softKeyBoardWatcher.detach()

        XMessage.removeListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // inject args.
        title = requireArguments().getString("title")!!
        selfId = requireArguments().getInt("selfId")
        selfAvatar = requireArguments().getString("selfAvatar")!!
        otherId = requireArguments().getInt("otherId")
        otherAvatar = requireArguments().getString("otherAvatar")!!
        imChatBase = requireArguments().getString("imChatBase")!!

        // initialize messages and recycler view.
        initXMessage()
        initRecyclerView(requireContext())

        binding.chatTitleBar.apply {
            title.text = this@SingleChatFragment.title
            divider.isGone = true
            back.delayClick {
                requireActivity().onBackPressed()
            }
            report.delayClick {
                onReport()
            }
        }

        binding.chatEditView.apply {
            input.onStringChanged {
                // The send button is grey while the input is empty and darker once it has text;
                // the values are ARGB colors.
                sender.setTextColor(
                    if (it.isEmpty()) 0xFFCCCCCC.toInt() else 0xFF333333.toInt()
                )
            }
            sender.delayClick {
                sendText()
            }
            photo.delayClick {
                pickImage()
            }
            face.delayClick {
                toggleEmojiView()
            }
            emojiDisplayView.setCallback(object : EmojiDisplayView.Callback {
                override fun onEmojiSelected(emoji: String) {
                    // The emoji is appended at the end of the text, not at the cursor.
                    binding.chatEditView.input.append(emoji)
                }
            })
        }

        // Attaching the watcher reads binding.root through the lazy property, which is safe only
        // after onCreateView.
        softKeyBoardWatcher.attach(binding.chatEditView.root)
    }

    override fun onImageClicked(messageId: String) {
        // step. collection images of messages.
        val imageUrls = arrayListOf<String>()
        var selectedIndex = 0
        appAdapter.data.forEach {
            when (it) {
                is ChatSelf -> {
                    if (it.image.isNotEmpty()) {
                        imageUrls.add(it.image)
                        if (it.messageId == messageId) {
                            selectedIndex = imageUrls.size - 1
                        }
                    }
                }

                is ChatOther -> {
                    if (it.image.isNotEmpty()) {
                        imageUrls.add(it.image)
                        if (it.messageId == messageId) {
                            selectedIndex = imageUrls.size - 1
                        }
                    }
                }
            }
        }

        // step. open images viewer.
        PictureLauncher.openPreview(
            requireActivity(),
            selectedIndex,
            imageUrls
        )
    }

    override fun onSendMessageSuccess(message: WebMessage) {
        AppLog.logFlow(logTag, "onSendMessageSuccess, message = $message")
        // Status 2 marks a successful send.
        updateMessageStatus(message.id, 2)
    }

}
