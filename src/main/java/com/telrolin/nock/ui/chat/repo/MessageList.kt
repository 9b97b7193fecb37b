/*
 * Requests one message page, sending type to the API as a string.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.apiService

suspend fun fetchMessageList(
    maxId: String,
    type: Int
) = apiService().getMessageList(maxId, type.toString())
