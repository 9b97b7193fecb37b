package app.util.activity

import android.app.Activity

/** Told when the app comes to the foreground (its first activity starts) or goes to the background. */
interface ActivityListener {
    /**
     * activity is the one whose start or stop crossed the boundary.
     */
    fun onForeground(activity: Activity)

    fun onBackground(activity: Activity)
}
