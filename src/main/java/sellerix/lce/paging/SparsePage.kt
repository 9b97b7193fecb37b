/*
 * Keeps loaded pages in a SparseArray keyed by page index and shows them to the view as one list
 * after each refresh or append. Append stores or replaces one page and makes it the current index,
 * which nextPageIndex reads; refresh drops all pages and returns to pageStart.
 */
package sellerix.lce.paging

import android.util.SparseArray
import com.quatatec.babycare.sellerix.loadable.LceRequest
import lce.paging.LceView
import f.c0.a.l.loadresult.LoadResult

/**
 * 稀疏的page实现
 */
class SparsePage<M>(
    private val lceView: LceView<M>,
    private val pageSize: Int,
    private val pageStart: Int
) : Page<M> {

    private var pageIndex = pageStart
    private val sparseArray = SparseArray<List<M>>()
    private val mData = mutableListOf<M>()

    private val debugOn = false

    private fun dispatchData() {
        mData.clear()
        val c = sparseArray
        // SparseArray iterates keys in ascending order, so pages appended as 3 then 1 still show
        // page 1 first.
        for (i in 0 until c.size()) {
            val pageIndex = c.keyAt(i)
            val epgs = c.valueAt(i)
            mData.addAll(epgs)
        }
        lceView.showData(mData)
    }

    override fun refreshData(data: List<M>?) {
        reset()
        sparseArray.clear()
        sparseArray.put(pageStart, data ?: emptyList())
        dispatchData()
    }

    override fun appendData(data: List<M>?, pageIndex: Int) {
        this.pageIndex = pageIndex
        sparseArray.put(pageIndex, data ?: emptyList())
        dispatchData()
    }

    // A page shorter than the requested page size is the last one.
    override fun isLastPage(loadResult: LoadResult<List<M>>): Boolean {
        // A null request throws NullPointerException, and a request that is not an LceRequest
        // throws ClassCastException.
        val request = loadResult.loadRequest!! as LceRequest
        return (loadResult.data ?: emptyList<M>()).size < request.pageSize()
    }

    // An empty current page is requested again instead of moving on.
    override fun nextPageIndex(): Int {
        // With page 2 current and holding 20 items this returns 3; if page 2 is empty or was never
        // stored, it returns 2.
        val epgs = sparseArray[pageIndex]
        return if (epgs.isNullOrEmpty()) {
            pageIndex
        } else {
            pageIndex + 1
        }
    }

    override fun reset() {
        this.pageIndex = pageStart
    }

    override fun pageIndex(): Int = pageIndex

    override fun pageSize(): Int = pageSize

    override fun pageStart(): Int = pageStart

}
