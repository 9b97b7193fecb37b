/*
 * Contract for paging state: store refreshed or appended page data, detect the last page and
 * report which page index to load next.
 */
package sellerix.lce.paging

import f.c0.a.l.loadresult.LoadResult

/**
 * lce分页实现
 */
interface Page<M> {
    fun refreshData(data: List<M>?)
    fun appendData(data: List<M>?, pageIndex: Int)
    fun isLastPage(loadResult: LoadResult<List<M>>): Boolean
    fun nextPageIndex(): Int
    fun reset()
    fun pageIndex(): Int
    fun pageSize(): Int
    fun pageStart(): Int
}
