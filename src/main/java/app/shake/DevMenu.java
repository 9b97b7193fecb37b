/*
 * Shows a developer dialog of named actions when the device is shaken. init builds the single
 * instance, registers an ActivityTracker on the Application and starts a ShakeDetector. Each shake
 * copies the static extras, lets the top activity, its fragments and their direct child fragments
 * that implement DevMenuProvider add items, then lists the item names. Picking one launches an
 * Activity class or runs a click listener, Runnable or Kotlin Function0. A per-activity flag keyed
 * by hash code stops a second dialog while one is showing for that activity.
 */
package app.shake;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DevMenu implements ShakeDetector.ShakeListener {

    /**
     * Set by init; each call replaces it with a new instance.
     */
    private static DevMenu instance;
    private Context context;
    private ShakeDetector detector;

    /**
     * Default items shown in every menu; insertion order is menu order. setExtras stores the
     * caller's map itself, so later changes to that map show in later menus.
     */
    private static Map<String, Object> extras = new LinkedHashMap<>();

    private ActivityTracker activityTracker = new ActivityTracker();
    /**
     * Keyed by the activity's hash code; true while a dialog for that activity is showing.
     */
    private Map<Object, Boolean> shownActivities = new HashMap<>();

    private AlertDialog dialog;

    /**
     * Must run before any shake can be handled; each call registers another tracker and starts
     * another detector.
     */
    public static void init(Application app) {
        instance = new DevMenu(app);
        instance.startDetector();
    }

    public static void setExtras(@NonNull Map<String, Object> extras) {
        DevMenu.extras = extras;
    }

    private DevMenu(Application app) {
        Objects.requireNonNull(app, "Context can not be null");
        // The application context outlives any activity and is used here for the sensor service
        // and for building Intents.
        this.context = app.getApplicationContext();
        app.registerActivityLifecycleCallbacks(activityTracker);
    }

    private void startDetector() {
        // Reuses an existing detector; start resets its sample buffers each time.
        if (detector == null) {
            detector = new ShakeDetector(this);
        }
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        detector.start(sensorManager);
    }

    public void stopDetector() {
        if (detector != null) {
            detector.stop();
        }
    }

    @Override
    public void onShake() {
        Activity activity = activityTracker.getTopActivity();
        // Copied before providers add items, so items from one activity never end up in the static
        // extras.
        Map<String, Object> items = new LinkedHashMap<>(extras);
        if (activity == null) {
            return;
        }
        // Skips when this activity already has a dialog showing; onDismiss clears the flag.
        if (shownActivities.get(activity.hashCode()) != null && shownActivities.get(activity.hashCode())) {
            return;
        }
        if (activity instanceof DevMenuProvider) {
            ((DevMenuProvider) activity).addMenuItems(items);
        }
        // Only the activity's fragments and their direct children are asked; deeper nesting is not
        // visited.
        if (activity instanceof FragmentActivity) {
            FragmentManager manger = ((FragmentActivity) activity).getSupportFragmentManager();
            List<Fragment> fragments = manger.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment == null) continue;
                    if (fragment instanceof DevMenuProvider) {
                        ((DevMenuProvider) fragment).addMenuItems(items);
                    }
                    FragmentManager fragmentManager = fragment.getChildFragmentManager();
                    if (fragmentManager != null) {
                        List<Fragment> childFragments = fragmentManager.getFragments();
                        if (childFragments != null) {
                            for (Fragment childFragment : childFragments) {
                                if (childFragment instanceof DevMenuProvider) {
                                    ((DevMenuProvider) childFragment).addMenuItems(items);
                                }
                            }
                        }
                    }
                }
            }
        }
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("开发者菜单");
        // Names follow map order; a provider reusing an existing key replaces that action but
        // keeps its position.
        final String[] names = items.keySet().toArray(new String[]{});
        builder.setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the position in names, so it maps back to the chosen item's action.
                Object handle = items.get(names[which]);
                if (handle instanceof Class) {
                    try {
                        // A Class item opens only if it is an Activity subclass; other classes do
                        // nothing. It is started from the activity, not from the application
                        // context.
                        if (Activity.class.isAssignableFrom((Class) handle)) {
                            Intent intent = new Intent(context, (Class<?>) handle);
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The checks are independent, so an object implementing several of these types
                // runs each matching action.
                if (handle instanceof DialogInterface.OnClickListener) {
                    ((DialogInterface.OnClickListener) handle).onClick(dialog, which);
                }
                if (handle instanceof Runnable) {
                    ((Runnable) handle).run();
                }
                if (handle instanceof Function0) {
                    ((Function0) handle).invoke();
                }
            }
        });

        // Closes any dialog left from an earlier shake before building the new one; errors are
        // printed and ignored.
        if (this.dialog != null) {
            try {
                this.dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.dialog = builder.create();
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clears the flag so the next shake on this activity can show the menu again.
                shownActivities.put(activity.hashCode(), false);
                DevMenu.this.dialog = null;
            }
        });
        this.dialog.show();
        // Marks this activity so further shakes are ignored until the dialog is dismissed.
        shownActivities.put(activity.hashCode(), true);
    }

}
