/*
 * Keeps the app's live activities ordered by their latest create, start or resume, with the most
 * recent last, so the top one can be found. It also counts started activities to tell when the app
 * goes to the background, and ignores stop and start pairs caused by configuration changes. The
 * lifecycle callbacks only feed it once it is registered with the Application.
 */
package app.shake;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * The last element is the top activity; each activity is held at most once, since every add
     * goes through pushToTop, which checks contains first.
     */
    private LinkedList<Activity> activityStack = new LinkedList<>();
    private int startedCount = 0;
    /**
     * Goes negative while configuration-change stops wait for their matching starts; e.g. a
     * rotation stop makes it -1 and the next start brings it back to 0 without touching
     * startedCount.
     */
    private int pendingConfigChanges = 0;
    private boolean wasBackgrounded = false;

    public Activity getTopActivity() {
        if (activityStack.size() != 0) {
            return activityStack.getLast();
        }
        return null;
    }

    public void pushToTop(Activity activity) {
        if (activityStack.contains(activity)) {
            // Moves an activity that is already held to the end only when it is not already last;
            // contains and remove scan the list linearly.
            if (activityStack.getLast() != activity) {
                activityStack.remove(activity);
                activityStack.add(activity);
            }
        } else {
            activityStack.add(activity);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        pushToTop(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        activityStack.remove(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        pushToTop(activity);
        if (wasBackgrounded) {
            wasBackgrounded = false;
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While backgrounded, starts do not reorder the stack; the next resume does, and it also
        // clears the flag.
        if (!wasBackgrounded) {
            pushToTop(activity);
        }
        // a start that follows a configuration-change stop is not counted again
        if (pendingConfigChanges < 0) {
            pendingConfigChanges++;
        } else {
            startedCount++;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (activity.isChangingConfigurations()) {
            pendingConfigChanges--;
        } else {
            startedCount--;
            // Zero or below means no activity is visible; e.g. a single started activity that
            // stops takes the count from 1 to 0.
            if (startedCount <= 0) {
                wasBackgrounded = true;
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }
}
