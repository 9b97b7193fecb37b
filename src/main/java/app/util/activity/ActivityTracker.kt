/*
 * Exposes static helpers over one ActivityLifecycleHandler instance. register must be called with
 * the Application first so that instance receives lifecycle callbacks, and the other methods only
 * forward to it.
 */
package app.util.activity

import android.app.Activity
import android.app.Application

object ActivityTracker {

    private val ACTIVITY_LIFECYCLE = ActivityLifecycleHandler()

    @JvmStatic
    fun finishAll() {
        val list = ACTIVITY_LIFECYCLE.getActivities()
        // Walks the list from its last index back to index 0, finishing each activity in reverse
        // order.
        for (i in list.indices.reversed()) {
            list[i].finish()
        }
    }

    @JvmStatic
    fun getTopActivity(): Activity? = ACTIVITY_LIFECYCLE.getTopActivity()

    @JvmStatic
    fun register(context: Application) {
        context.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE)
    }

    @JvmStatic
    fun hasActivities(): Boolean {
        return ACTIVITY_LIFECYCLE.hasActivities()
    }

    @JvmStatic
    fun isEmpty(): Boolean {
        return !hasActivities()
    }

    @JvmStatic
    fun addListener(listener: ActivityListener) {
        ACTIVITY_LIFECYCLE.addListener(listener)
    }

    @JvmStatic
    fun removeListener(listener: ActivityListener) {
        ACTIVITY_LIFECYCLE.removeListener(listener)
    }
}
