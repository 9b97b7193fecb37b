/*
 * Fetches the message count from apiService; the return type is inferred from getMessageCount.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.apiService

suspend fun noticeRepoMessageCount() = apiService().getMessageCount()
