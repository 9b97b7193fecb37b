/*
 * Extensions that build a NotFixedSizePage from the view's own page size and start, and run
 * changes on the view delegate's page.
 */
package sellerix.lce.paging

import lce.paging.LceView

fun <M> LceView<M>.notFixedSizePage(): NotFixedSizePage<M> {
    return NotFixedSizePage(this, this.pageSize(), this.pageStart())
}

fun <M> LceView<M>.updateNotFixedSizePage(block: NotFixedSizePage<*>.() -> Unit) {
    // Throws ClassCastException if the delegate holds any other Page type.
    val page = (this.getLceDelegate().getPage() as NotFixedSizePage<*>)
    page.block()
}
