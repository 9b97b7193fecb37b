/*
 * Stores each loaded page of a list under its page index and picks the next index to request;
 * refreshData replaces everything and shows the first page, while appendData records a later page
 * and passes only that page to renderList.
 */
package app.list.paging

import android.util.SparseArray
import lce.paging.LceView
import sellerix.lce.paging.Page
import f.c0.a.l.loadresult.LoadResult
import com.quatatec.babycare.sellerix.loadable.LceRequest

/**
 * list data presenter base
 */
abstract class PagedLcePresenter<M>(
    private val lceView: LceView<M>,
    private val pageSizeValue: Int,
    private val pageStartValue: Int
) : Page<M> {
    private var currentPage = pageStartValue
    private var debugOn = false
    /**
     * Pages keyed by index; reusing an index replaces that page.
     */
    private val sparseArray = SparseArray<List<M>>()
    private val mData = mutableListOf<M>()

    // flattens all loaded pages in key order and hands them to the view
    private fun rebuildData() {
        mData.clear()
        // SparseArray keys iterate in ascending order, so items come out in page order.
        repeat(sparseArray.size()) {
            val page = sparseArray.keyAt(it)
            val array = sparseArray.valueAt(it)
            mData.addAll(array)
        }
        lceView.showData(mData)
    }

    override fun refreshData(data: List<M>?) {
        reset()
        sparseArray.clear()
        sparseArray.put(pageStartValue, data ?: emptyList())
        rebuildData()
    }

    override fun appendData(data: List<M>?, startIndex: Int) {
        currentPage = startIndex
        sparseArray.put(startIndex, data ?: emptyList())
        renderList(data ?: emptyList())
    }

    override fun isLastPage(loadResult: LoadResult<List<M>>): Boolean {
        val req = loadResult.loadRequest!! as LceRequest
        val data: List<M> = loadResult.data ?: emptyList()
        // With pageSize 20, a response of 7 items marks the last page; exactly 20 does not.
        val isLast = data.count() < req.pageSize()
        return isLast
    }

    override fun nextPageIndex(): Int {
        val list = sparseArray.get(currentPage)
        // A missing or empty current page is requested again; otherwise the next index follows,
        // e.g. 1 becomes 2.
        return if (list.isNullOrEmpty()) {
            currentPage
        } else {
            currentPage + 1
        }
    }

    override fun reset() {
        currentPage = pageStartValue
    }

    override fun pageIndex(): Int {
        return currentPage
    }

    override fun pageSize(): Int {
        return pageSizeValue
    }

    override fun pageStart(): Int {
        return pageStartValue
    }


    /**
     * Receives only the newly appended page, not the merged list.
     */
    abstract fun renderList(list: List<M>)

}
