/*
 * Marks a message as read with the same request as messageRepoMessageRead, returning the service's
 * ApiRes<OkBean>.
 */
package com.telrolin.nock.ui.chat.repo

import com.ixnovik.api.MessageReadBean
import com.ixnovik.api.OkBean
import com.ixnovik.api.apiService
import com.quatatec.babycare.net.ApiRes

suspend fun noticeRepoMessageRead(id: Int): ApiRes<OkBean> {
    return apiService().markMessageRead(MessageReadBean(id))
}
