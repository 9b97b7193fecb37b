package com.chad.library.adapter.base.entity.node

/**
 * Implemented by a node that can carry an extra footer node; a null footerNode means that node has
 * none.
 */
interface NodeFooterImp {
    /** You can use any node as a footer, or you can return null */
    val footerNode: BaseNode?
}
