/*
 * Implemented by LoadResultListener, which adds callbacks for the load's outcome.
 */
package app.common.vm.action.loadresult

import com.quatatec.babycare.sellerix.loadable.LoadRequest

/**
 * 按请求加载数据, 数据类型为 T
 */
interface ILoadable<T> {
    fun load(loadRequest: LoadRequest)
}
