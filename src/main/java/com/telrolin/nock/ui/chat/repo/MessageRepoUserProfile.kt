/*
 * Fetches the profile for userId through apiService, suspending until the call returns.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.apiService

suspend fun messageRepoUserProfile(userId: Int) = apiService().getUserProfile(userId)
