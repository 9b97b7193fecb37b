/*
 * Holds loaded pages keyed by page index and, after each refresh or append, flattens them into one
 * list shown by the view. Refresh drops every page and stores its data under pageStart, while
 * append adds or replaces one page. The next index and the end flag come from the public nextPage
 * and isLoadMoreEnd fields, which this class never sets itself.
 */
package sellerix.lce.paging

import lce.paging.LceView
import f.c0.a.l.loadresult.LoadResult

/**
 * 不等长page
 */
class NotFixedSizePage<M>(
    private val lceView: LceView<M>,
    private val pageSize: Int,
    private val pageStart: Int
) : Page<M> {
    private var pageIndex = pageStart

    /**
     * Insertion order is display order, so pages appended as 1, 3, 2 are shown in that order, and
     * re-appending page 3 keeps its place.
     */
    private val map = LinkedHashMap<Int, List<M>>()
    private val mData = mutableListOf<M>()
    var nextPage = pageStart
    var isLoadMoreEnd = false

    private fun dispatchData() {
        mData.clear()
        for (entry in map) {
            mData.addAll(entry.value)
        }
        lceView.showData(mData)
    }

    override fun refreshData(data: List<M>?) {
        reset()
        map.clear()
        map.put(pageStart, data ?: emptyList())
        dispatchData()
    }

    override fun appendData(data: List<M>?, pageIndex: Int) {
        this.pageIndex = pageIndex
        map.put(pageIndex, data ?: emptyList())
        dispatchData()
    }

    override fun isLastPage(loadResult: LoadResult<List<M>>): Boolean {
        return isLoadMoreEnd
    }

    override fun nextPageIndex(): Int {
        return nextPage
    }

    override fun reset() {
        pageIndex = pageStart
    }

    override fun pageIndex(): Int = pageIndex

    override fun pageSize(): Int = pageSize

    override fun pageStart(): Int = pageStart
}
