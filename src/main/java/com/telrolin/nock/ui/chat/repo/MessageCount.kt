/*
 * Fetches the message count through the shared API service.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.apiService

suspend fun fetchMessageCount() = apiService().getMessageCount()
