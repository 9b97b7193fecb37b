/*
 * Keeps a process-wide registry of activities keyed by name, in the order they were registered,
 * and can close all of them or all but one named screen. The map is created together with the
 * singleton in getInstance, so it exists only after that accessor has run. Entries stay until
 * finishActivity or removeActivity drops them.
 */
package app.util;

import android.app.Activity;

import java.util.LinkedHashMap;
import java.util.Set;

/**
 * ActivityStack 简单的Activity管理类，按名称存储Activity对象
 */

public class ActivityStack {

    /**
     * Static and shared by all callers; LinkedHashMap keeps insertion order, so the bulk finish
     * loops walk the screens oldest first.
     */
    private static LinkedHashMap<String, Activity> activities;

    private static ActivityStack instance;

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            activities = new LinkedHashMap<>();
            instance = new ActivityStack();
        }
        return instance;
    }

    public void addActivity(String actName, Activity activity) {
        // A name already present keeps its first activity and the newcomer is finished at once;
        // for example, a second registration under "MainActivity" closes the new screen instead of
        // replacing the stored one.
        if (!activities.containsKey(actName)) {
            activities.put(actName, activity);
        } else {
            activity.finish();
        }
    }

    /**
     * 退出所有Activity并结束进程
     */
    public void finishAllAndExit() {
        Set keys = activities.keySet();
        for (Object key : keys) {
            Activity activity = activities.get((String) key);
            // finish only schedules destruction and does not touch the map, so walking keySet here
            // leaves it unchanged; screens that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Ends the whole process with status 0 right after the finish calls, without waiting for
        // the activities to be destroyed.
        System.exit(0);
    }

    /**
     * 退出除SelectLoginActivity外的所有Activity
     */
    public void finishAllExceptLogin() {
        Set keys = activities.keySet();
        for (Object key : keys) {
            if (!key.equals("SelectLoginActivity")) {
                Activity activity = activities.get((String) key);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 退出除MainActivity外的所有Activity
     */
    public void finishAllExceptMain() {
        Set keys = activities.keySet();
        for (Object key : keys) {
            if (!key.equals("MainActivity")) {
                Activity activity = activities.get((String) key);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    public Activity getActivity(String cls) {
        return activities.get(cls);
    }

    public Activity findActivity(String cls) {
        Activity activity = activities.get(cls);
        if (activity == null) {
            return null;
        }
        return activity;
    }

    public boolean isEmpty() {
        return activities.isEmpty();
    }

    public void finishActivity(String actName) {
        Activity activity = activities.get(actName);
        if (activity != null) {
            activity.finish();
        }
        // The name is unmapped even when no activity was stored under it.
        activities.remove(actName);
    }

    /**
     * Removes the entry only while it still holds this Activity: a screen closed by name may be
     * destroyed after a new one registered under that name.
     */
    public void removeActivity(String actName, Activity activity) {
        activities.remove(actName, activity);
    }

    public int size() {
        return activities.size();
    }
}
