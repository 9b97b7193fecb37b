/*
 * Builds one page of chat list items for the current user. On the start page the repo's
 * messageCache is refilled with all conversation ids. Later pages only slice that cache, so the
 * start page must load first. Each conversation id in the slice becomes a stub message, then an
 * item, and gets a nickname and avatar from profileCache or a fetched profile.
 */
package com.telrolin.nock.ui.chat.repo

import android.util.Log

import com.telrolin.nock.base.MyApplication
import app.extension.intOrZero
import app.extension.stringOrEmpty
import app.prefs.AppPrefs

import com.ixnovik.xmessage.XMessage
import com.ixnovik.xmessage.db.StubMessage
import com.quatatec.babycare.sellerix.loadable.LceRequest
import com.telrolin.nock.ui.chat.model.MessageItemData

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList

suspend fun MessageRepo.loadMessageListData(
    lceRequest: LceRequest
): MutableList<MessageItemData> {
    val userId = AppPrefs.getUserId(MyApplication.getInstanceContext())
    if (lceRequest.isStartPage()) {
        // Clearing before refilling keeps ids from a previous session or user out of the cache.
        messageCache.clear()
        messageCache.addAll(XMessage.conversationIds(userId))
    }
    val conversationIdList = messageCache
    // Slice the cached conversation ids for the requested page
    val size = conversationIdList.size
    val pageIndex = lceRequest.pageIndex()
    val pageStart = lceRequest.pageStart()
    val pageSize = lceRequest.pageSize()
    // For example, pageIndex 3, pageStart 1 and pageSize 20 give fromIndex 40 and toIndex 60.
    val fromIndex = (pageIndex - pageStart) * pageSize
    val toIndex = pageSize + fromIndex
    val subList = ArrayList<Int>()
    // A full page is taken when it fits, the tail when only part remains, and nothing past the
    // end.
    if (toIndex < size) {
        subList.addAll(conversationIdList.subList(fromIndex, toIndex))
    } else if (fromIndex < size) {
        subList.addAll(conversationIdList.subList(fromIndex, size))
    }
    val stubMessageList = ArrayList<StubMessage>()
    subList.forEach { conversationId ->
        val message = XMessage.stubMessage(userId, conversationId)
        // Conversations without a stub message are skipped, so a page can hold fewer than pageSize
        // items.
        if (message != null) {
            stubMessageList.add(message)
        }
    }
    val itemDataList = ArrayList<MessageItemData>()
    stubMessageList.forEach {
        val otherId =
            XMessage.otherUserId(userId, it.conversation_id!!).toInt()

        val itemData = buildItem(it, otherId)
        itemDataList.add(itemData)
    }

    val resultDataList = ArrayList<MessageItemData>()
    // Profiles are resolved one item at a time in list order.
    resultDataList.addAll(itemDataList.asFlow().map {
        val otherId = it.otherId.intOrZero()
        val profile =
            if (profileCache.containsKey(otherId)) {
                profileCache[otherId]
            } else {
                fetchUserProfile(otherId).apply {
                    // The fetched profile is cached, so later pages do not request it again.
                    profileCache[otherId] = this
                }
            }
        it.apply {
            title = profile?.nickname.stringOrEmpty()
            avatarUrl = profile?.avatar_url
        }
        Log.e("sssssssssss",it.title)
        it
    }.toList())

    return resultDataList
}
