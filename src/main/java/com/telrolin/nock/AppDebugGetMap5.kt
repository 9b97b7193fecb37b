/*
 * Launches one fixed report call on GlobalScope, with the fifth argument set and the sixth left at
 * zero.
 */
package com.telrolin.nock

import com.telrolin.nock.ui.community.repo.ReportRepo
import app.log2.AppLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppDebugGetMap5 : () -> Job {

    override fun invoke(): Job = GlobalScope.launch {
        val repo = ReportRepo()
        val result = repo.report(1, 3, "", 0, 1624874433787773L, 0L)
        // A false result is dropped silently: nothing is logged or retried.
        if (result) {
            AppLog.flowInfo("举报成功")
        }
    }
}
