/*
 * Keeps a local Room copy of the user's chat messages in step with the IM relay and reports
 * changes to listeners on the main thread. Adding a listener starts one background poller that
 * calls pull every three seconds, and pull stores new relay messages and announces the received
 * ones with fresh unread counts. sendMessage stores a row and then posts it, and post rewrites
 * that row with the relay's id and result. pull, post and reset do their database work under one
 * mutex, and pull and reset share lastId and relayConversations.
 */
package com.ixnovik.xmessage

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.prefs.AppPrefs
import com.ixnovik.api.apiService
import com.ixnovik.xmessage.db.StubMessage
import com.ixnovik.xmessage.db.messageDb
import com.ixnovik.xmessage.models.WebMessage
import com.telrolin.nock.base.MyApplication
import com.telrolin.nock.net.api.launchApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The app's IM client: messages are kept in the StubMessage table (conversation_id = the other
 * side's user id) and go through the IM relay (send, poll for new ones, mark read).
 */
class XMessage {

    interface UnReadListener {
        fun onAllUnReadMessageCountChanged(unReadMessageCount: Int)
        fun onConversationUnReadMessageCountChanged(conversationId: Int, unReadMessageCount: Int)
        fun onReceiveMessage(messageList: List<WebMessage>)
        fun onSendMessageFailed(message: WebMessage)
        fun onSendMessageSuccess(message: WebMessage)
    }

    companion object {
        private const val POLL_INTERVAL = 3000L

        val context: Context
            get() = MyApplication.getInstanceContext()

        private val dao get() = messageDb.messageDao()
        /**
         * SupervisorJob keeps one failed coroutine from cancelling the poller or other work on
         * this scope; all of it runs on the IO dispatcher.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val mainHandler = Handler(Looper.getMainLooper())
        private val listeners = CopyOnWriteArrayList<UnReadListener>()
        /**
         * Serializes pull, post and the clearing in reset, so their database reads and writes
         * never interleave.
         */
        private val mutex = Mutex()
        private var poller: Job? = null
        /**
         * The relay cursor: the highest numeric message id pull has seen, sent as the starting
         * point of the next fetch; reset sets it back to 0.
         */
        private var lastId = 0

        // the relay's conversation ids, by the other side's id
        private val relayConversations = ConcurrentHashMap<Int, Int>()

        private fun onMain(block: () -> Unit) {
            mainHandler.post(block)
        }

        fun addListener(listener: UnReadListener) {
            listeners.add(listener)
            // One poller serves every listener. It starts only when none is active, and
            // removeListener leaves it running. For example, two addListener calls in a row launch
            // one loop.
            if (poller?.isActive != true) {
                poller = scope.launch {
                    while (isActive) {
                        pull()
                        delay(POLL_INTERVAL)
                    }
                }
            }
            // The starting total goes only to the listener just added; later totals go to all
            // listeners.
            scope.launch {
                val count = dao.countUnreadForUser(AppPrefs.getUserId(context))
                onMain { listener.onAllUnReadMessageCountChanged(count) }
            }
        }

        fun removeListener(listener: UnReadListener) {
            listeners.remove(listener)
        }

        fun reset() {
            // Cancelling first stops the poll loop. The clearing then waits on the mutex for any
            // pull or post holding it, and the next addListener starts a fresh poller.
            poller?.cancel()
            poller = null
            scope.launch {
                mutex.withLock {
                    messageDb.clearAllTables()
                    lastId = 0
                    relayConversations.clear()
                }
            }
        }

        suspend fun conversationIds(userId: Int): List<Int> = withContext(Dispatchers.IO) {
            dao.getConversationIds(userId).filterNotNull()
        }

        fun otherUserId(userId: Int, conversationId: Int): Int = conversationId

        suspend fun stubMessage(userId: Int, conversationId: Int): StubMessage? = withContext(Dispatchers.IO) {
            dao.getLatestMessage(userId, conversationId)
        }

        fun enterConversation(userId: Int, conversationId: Int, enterId: Int) {
            // Runs one extra pull right away instead of waiting for the poller.
            scope.launch { pull() }
        }

        /**
         * Queries on the caller's thread, then reverses the DAO's order before mapping.
         */
        fun loadLatestMessages(userId: Int, conversationId: Int, count: Int): List<WebMessage> =
            dao.getRecentMessages(userId, conversationId, count).reversed().map { toWebMessage(it) }

        /** Resumes through the main thread, so a caller there never gets the result inside its own call. */
        suspend fun loadMessagesBefore(userId: Int, conversationId: Int, messageId: String, count: Int): List<WebMessage> =
            suspendCoroutine { cont ->
                scope.launch {
                    // The slice ends just before messageId and holds up to count rows. For
                    // example, index 10 with count 4 gives rows 6 to 9, and index 2 gives rows 0
                    // and 1. An unknown id gives index -1 and an empty list.
                    val all = dao.getConversationMessages(userId, conversationId)
                    val index = all.indexOfFirst { it.id == messageId }
                    val result = all.subList(maxOf(0, index - count), maxOf(0, index)).map { toWebMessage(it) }
                    onMain { cont.resume(result) }
                }
            }

        fun markAsRead(userId: Int, conversationId: Int) {
            scope.launch {
                dao.markConversationRead(userId, conversationId)
                // The relay is told only when a pull has recorded its conversation id for this
                // other user; otherwise only the local rows change.
                relayConversations[conversationId]?.let {
                    launchApi { apiService().markImRead(mapOf("conversation_id" to it)) }
                }
                val count = dao.countUnreadInConversation(userId, conversationId)
                val total = dao.countUnreadForUser(userId)
                onMain {
                    listeners.forEach {
                        it.onConversationUnReadMessageCountChanged(conversationId, count)
                        it.onAllUnReadMessageCountChanged(total)
                    }
                }
            }
        }

        fun sendMessage(message: WebMessage) {
            scope.launch {
                // The row is stored before posting. db_id is 0 so Room can assign one,
                // conversation_id is the receiver, send_success is null, self_read is true, and
                // user_id is the sender or 0.
                dao.insert(
                    StubMessage(
                        0, null, null, message.content_type?.toString(), message.sender_id, message.receiver_id,
                        message.text, message.resource_id, message.id, message.time ?: System.currentTimeMillis(), null,
                        message.receiver_id, false, null, true, false, message.sender_id ?: 0
                    )
                )
                post(message)
            }
        }

        fun resend(messageId: String) {
            scope.launch {
                // Looks the row up by its current id and posts it again; post then updates that
                // same row.
                dao.findById(messageId)?.let { post(toWebMessage(it)) }
            }
        }

        private suspend fun post(message: WebMessage) {
            // Held across the request so a poll cannot store the relay's copy before the row has its id.
            val sent = mutex.withLock {
                val sent = launchApi {
                    apiService().sendImMessage(
                        mapOf(
                            "to" to message.receiver_id, "content_type" to message.content_type,
                            "text" to message.text, "resource_id" to message.resource_id
                        )
                    )
                }
                // A row that is no longer found, as after reset, is left alone, but listeners are
                // still told the result.
                dao.findById(message.id)?.let { row ->
                    dao.updateMessage(
                        if (sent != null) row.copy(id = sent.id, time = sent.time ?: row.time, send_success = true)
                        else row.copy(send_success = false)
                    )
                }
                sent
            }
            onMain {
                listeners.forEach {
                    // Listeners get the message as passed in, still carrying the id it had when
                    // post was called rather than the relay's id now in the row.
                    if (sent != null) it.onSendMessageSuccess(message) else it.onSendMessageFailed(message)
                }
            }
        }

        private suspend fun pull() = mutex.withLock {
            val selfId = AppPrefs.getUserId(context)
            // A user id of 0 skips the whole pull and leaves lastId and the table untouched.
            if (selfId == 0) return@withLock
            val received = ArrayList<WebMessage>()
            // Pages until a batch has fewer than 200 messages. For example, batches of 200 and
            // then 40 take two fetches, each starting after the highest id seen so far.
            do {
                // A null result from launchApi ends paging for this pull; messages already stored
                // stay stored.
                val list = launchApi { apiService().getImMessages(lastId) } ?: break
                list.forEach { m ->
                    lastId = maxOf(lastId, m.id.toInt())
                    val isReceive = m.receiver_id == selfId
                    // A message with no other-side id is skipped, although lastId has already
                    // moved past it.
                    val otherId = m.conversationId(isReceive) ?: return@forEach
                    m.conversation_id?.let { relayConversations[otherId] = it }
                    // Rows are matched on the relay id, so a message already stored, including one
                    // whose row post renamed, is not inserted twice.
                    if (dao.findById(m.id) == null) {
                        // Pulled rows count as sent. A received one is marked read only if the
                        // relay says so, and any message the user sent is marked read.
                        val row = StubMessage(
                            0, null, null, m.content_type?.toString(), m.sender_id, m.receiver_id, m.text,
                            m.resource_id, m.id, m.time ?: System.currentTimeMillis(), null, otherId, isReceive, true,
                            !isReceive || m.read == true, false, selfId
                        )
                        dao.insert(row)
                        if (isReceive) received.add(toWebMessage(row))
                    }
                }
            } while (list.size >= 200)
            if (received.isEmpty()) return@withLock
            val counts = received.mapNotNull { it.conversationId(true) }.distinct()
                .map { it to dao.countUnreadInConversation(selfId, it) }
            val total = dao.countUnreadForUser(selfId)
            onMain {
                listeners.forEach { listener ->
                    listener.onReceiveMessage(received)
                    counts.forEach { listener.onConversationUnReadMessageCountChanged(it.first, it.second) }
                    listener.onAllUnReadMessageCountChanged(total)
                }
            }
        }

        /**
         * read takes self_read, and conversation_id is left null.
         */
        private fun toWebMessage(s: StubMessage) = WebMessage(
            s.id.orEmpty(), null, s.sender_id, s.receiver_id, s.content_type?.toIntOrNull(), s.text, s.resource_id,
            s.time, s.self_read, s.is_receive, s.send_success
        )
    }
}
