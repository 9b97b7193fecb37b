/*
 * Marks one message as read: the id is wrapped in a MessageReadBean, and the service's ApiRes
 * result is returned directly.
 */
package com.telrolin.nock.ui.chat.repo

import app.net.api.SocialApiService
import com.ixnovik.api.MessageReadBean
import com.ixnovik.api.OkBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.net.ApiRes

suspend fun messageRepoMessageRead(id: Int): ApiRes<OkBean> {
    return apiService().markMessageRead(MessageReadBean(id))
}
