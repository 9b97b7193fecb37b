/*
 * Next page to load and whether loading more has ended.
 */
package com.quatatec.babycare.sellerix.lce

data class PagingModel(val nextPage: Int, val isLoadMoreEnd: Boolean)
