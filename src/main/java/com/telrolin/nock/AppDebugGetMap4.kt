/*
 * Launches one report call on GlobalScope and writes a flow-info log line only when report returns
 * true.
 */
package com.telrolin.nock

import com.telrolin.nock.ui.community.repo.ReportRepo
import app.log2.AppLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppDebugGetMap4 : () -> Job {

    /**
     * The returned Job is the caller's only handle to cancel or await this coroutine, since
     * GlobalScope ties it to no lifecycle.
     */
    override fun invoke(): Job = GlobalScope.launch {
        val repo = ReportRepo()
        val result = repo.report(5, 1, "哈哈哈哈哈哈哈", 44, 0L, 0L)
        if (result) {
            AppLog.flowInfo("举报成功")
        }
    }
}
