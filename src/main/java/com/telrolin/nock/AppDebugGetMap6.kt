/*
 * Launches one fixed report call on GlobalScope, with the sixth argument set and the fifth left at
 * zero.
 */
package com.telrolin.nock

import com.telrolin.nock.ui.community.repo.ReportRepo
import app.log2.AppLog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object AppDebugGetMap6 : () -> Job {

    override fun invoke(): Job = GlobalScope.launch {
        val repo = ReportRepo()
        val result = repo.report(1, 2, "", 0, 0L, 1624875597579147L)
        // A false result is dropped silently: nothing is logged or retried.
        if (result) {
            AppLog.flowInfo("举报成功")
        }
    }
}
