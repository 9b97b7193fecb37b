/*
 * Tracks live activities and foreground state from the application's lifecycle callbacks. The list
 * gains an activity on create, moves it to the end on resume and drops it on destroy, so the last
 * entry is the most recently resumed one. A start counter notifies each listener on the first
 * start and again when the count returns to zero.
 */
package app.util.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the live activities in creation order, the last resumed one on top. */
class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()
    /**
     * Copy-on-write, so a listener may add or remove listeners inside a forEach without
     * ConcurrentModificationException.
     */
    private val listeners = CopyOnWriteArrayList<ActivityListener>()
    private var startedCount = 0

    /**
     * Returns a copy, so callers cannot change the tracked list.
     */
    fun getActivities(): List<Activity> = ArrayList(activities)

    fun getTopActivity(): Activity? = activities.lastOrNull()

    fun hasActivities(): Boolean = activities.isNotEmpty()

    fun addListener(listener: ActivityListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: ActivityListener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment tests the old value, so only the step from 0 to 1 notifies onForeground.
        if (startedCount++ == 0) listeners.forEach { it.onForeground(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        // Removing first moves an already tracked activity to the end instead of adding it twice.
        activities.remove(activity)
        activities.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // Pre-decrement tests the new value, so only the step from 1 to 0 notifies onBackground.
        if (--startedCount == 0) listeners.forEach { it.onBackground(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
