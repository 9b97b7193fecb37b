/*
 * Fetches the profile for userId, making the same call as messageRepoUserProfile.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.apiService

suspend fun noticeRepoUserProfile(userId: Int) = apiService().getUserProfile(userId)
