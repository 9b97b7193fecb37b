/*
 * Extends ILoadable with callbacks for a load's result or its failure, and the failure callback
 * also gets back the request.
 */
package app.core.ui.page.loadresult

import app.common.vm.action.loadresult.ILoadable
import com.quatatec.babycare.sellerix.loadable.LoadRequest
import f.c0.a.l.loadresult.LoadResult

interface LoadResultListener<M> : ILoadable<M> {
    fun onLoadResult(loadResult: LoadResult<M>)

    fun onLoadError(throwable: Throwable, loadRequest: LoadRequest)
}
