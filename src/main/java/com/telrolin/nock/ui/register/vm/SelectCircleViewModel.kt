/*
 * View model for circle selection that loads circles through SelectCircleRepo's circleListV2 and
 * runs requests under the base class's loading action.
 */
package com.telrolin.nock.ui.register.vm

import com.quatatec.babycare.base.loading.LoadingViewModel
import com.telrolin.nock.ui.register.repo.SelectCircleRepo
import kotlinx.coroutines.CoroutineScope

class SelectCircleViewModel : LoadingViewModel() {
    private val repo = SelectCircleRepo()

    suspend fun loadCircles(): List<Any> = repo.circleListV2()

    /**
     * 带加载框执行请求
     */
    fun launchRequest(block: suspend CoroutineScope.() -> Unit) = withActionLoading(block)
}
