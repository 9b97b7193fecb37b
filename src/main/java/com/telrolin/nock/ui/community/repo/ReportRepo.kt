/*
 * Sends one risk report to the API and reduces the response to a plain success flag.
 */
package com.telrolin.nock.ui.community.repo

import app.extension.booleanOrFalse
import com.ixnovik.api.ReportRiskParam
import com.ixnovik.api.apiService
import com.telrolin.nock.net.api.launchApi

class ReportRepo {
    /**
     * 举报: resource 被举报的对象类型, type 举报原因的序号
     */
    suspend fun report(resource: Int, type: Int, reason: String, userId: Int, postId: Long, replyId: Long): Boolean =
        launchApi {
            // All six arguments go into ReportRiskParam in declaration order, and the ?. chain
            // lets a null launchApi result fall through to booleanOrFalse, so a Boolean always
            // comes back.
            apiService().reportRisk(ReportRiskParam(resource, type, reason, userId, postId, replyId))
        }?.ok.booleanOrFalse()
}
