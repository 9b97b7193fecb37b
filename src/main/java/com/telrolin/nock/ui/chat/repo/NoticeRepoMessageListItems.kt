/*
 * Requests message list items for maxId and type; maxId is passed through and type is sent as its
 * decimal string.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.apiService

suspend fun noticeRepoMessageListItems(maxId: String, type: Int) =
    apiService().getMessageList(maxId, type.toString())
