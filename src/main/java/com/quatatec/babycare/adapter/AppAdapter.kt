package com.quatatec.babycare.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

import app.page.PageInterface

/**
 * A binder adapter with load-more support that looks up the registered view type by Class or by a
 * reified type.
 */
open class AppAdapter(val pageInterface: PageInterface) : BaseBinderAdapter(), LoadMoreModule {

    /**
     * Being inline and reified lets T's class be read at the call site.
     */
    inline fun <reified T> viewType(): Int {
        return viewType(T::class.java)
    }

    fun viewType(clazz: Class<*>): Int {
        return findViewType(clazz)
    }
}
