/*
 * Keeps an ordered list of live activities whose last element is the top; pushActivity moves an
 * entry to the end and currentActivity reads it. Finishing methods call finish, but only
 * finishActivity and removeActivity take entries out of the list.
 */
package app.util.activity

import android.app.Activity
import java.util.LinkedList

object ActivityStack {

    private val mActivityList = LinkedList<Activity>()

    /**
     * Null when nothing has been pushed; otherwise the most recently pushed or re-pushed activity.
     */
    val currentActivity: Activity?
        get() = if (mActivityList.isEmpty()) null else mActivityList.last

    fun finishActivity(activity: Activity) {
        mActivityList.remove(activity)
        activity.finish()
    }

    fun finishActivitiesOfClass(clazz: Class<*>) {
        // Matches the exact runtime class, so subclasses of clazz are left running.
        for (activity in mActivityList) {
            if (activity.javaClass == clazz) {
                activity.finish()
            }
        }
    }

    fun finishAll() {
        for (activity in mActivityList) {
            activity.finish()
        }
    }

    fun finishCurrentActivity(): Unit = currentActivity?.finish() ?: run {}

    fun containsActivityOfClass(clazz: Class<*>): Boolean {
        for (activity in mActivityList) {
            if (activity.javaClass == clazz) {
                return true
            }
        }
        return false
    }

    fun removeActivity(activity: Activity) {
        mActivityList.remove(activity)
    }

    // Puts the activity on top of the stack, moving it there if it is already tracked
    fun pushActivity(activity: Activity) {
        if (mActivityList.contains(activity)) {
            if (mActivityList.last != activity) {
                mActivityList.remove(activity)
                mActivityList.add(activity)
            }
        } else {
            mActivityList.add(activity)
        }
    }
}
