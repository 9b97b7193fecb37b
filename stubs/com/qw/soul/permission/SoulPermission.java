// Stand-in for SoulPermission (com.qw:soulpermission): checks permissions and asks the user for the missing ones.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SoulPermission {
    private static final SoulPermission instance = new SoulPermission();
    private static Application application;
    private static WeakReference<Activity> topActivity = new WeakReference<>(null);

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

    public void checkAndRequestPermissions(Permissions permissions, CheckRequestPermissionsListener listener) {
        String[] names = permissions.getPermissionsString();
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
        Activity activity = topActivity.get();
        if (activity == null || activity.isFinishing()) {
            listener.onPermissionDenied(toPermissions(missing.toArray(new String[0]), null));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.names = names;
        fragment.listener = listener;
        FragmentManager fm = activity.getFragmentManager();
        fm.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
        fragment.requestPermissions(missing.toArray(new String[0]), RequestFragment.REQUEST_CODE);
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

    /** Headless fragment that receives the answer to the system permission dialog. */
    public static class RequestFragment extends Fragment {
        static final int REQUEST_CODE = 0x5050;
        String[] names;
        CheckRequestPermissionsListener listener;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || listener == null) {
                return;
            }
            Activity activity = getActivity();
            List<String> refused = new ArrayList<>();
            for (String name : names) {
                if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                    refused.add(name);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (refused.isEmpty()) {
                listener.onAllPermissionOk(toPermissions(names, activity));
            } else {
                listener.onPermissionDenied(toPermissions(refused.toArray(new String[0]), activity));
            }
        }
    }
}
