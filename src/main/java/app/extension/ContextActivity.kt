package app.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/** Walks the [ContextWrapper] chain to find the hosting [Activity], or null. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
