// Stand-in for SoulPermission (com.qw:soulpermission): checks permissions and asks the user for the missing ones.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);
    private static int requestCount;

    public static SoulPermission getInstance() {
        return instance;
    }

    public static void init(Application app) {
        application = app;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { topActivity = new WeakReference<>(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { topActivity = new WeakReference<>(a); }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, final CheckRequestPermissionsListener listener) {
        final String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(toPermissions(names, null));
            return;
        }
        final Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) {
            listener.onPermissionDenied(toPermissions(missing.toArray(new String[0]), null));
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The top activity must be a ComponentActivity or this cast throws; the library itself
        // asks for permissions through a fragment that it adds to any Activity.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "SoulPermission#" + requestCount++, new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        launcher[0].unregister();
                        List<String> refused = new ArrayList<>();
                        for (String name : names) {
                            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                                refused.add(name);
                            }
                        }
                        if (refused.isEmpty()) {
                            listener.onAllPermissionOk(toPermissions(names, activity));
                        } else {
                            listener.onPermissionDenied(toPermissions(refused.toArray(new String[0]), activity));
                        }
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    private static Permission[] toPermissions(String[] names, Activity activity) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            int grant = ContextCompat.checkSelfPermission(application, names[i]);
            boolean rationale = activity != null && activity.shouldShowRequestPermissionRationale(names[i]);
            result[i] = new Permission(names[i], grant, rationale);
        }
        return result;
    }
}
