/*
 * Reads package data through the PackageManager: lists installed apps, optionally without system
 * apps, and reports this app's version code, version name and debuggable flag.
 */
package app.util.activity

import android.content.Context
import android.content.pm.ApplicationInfo

object PackageUtils {

    private fun filterApps(originList: List<ApplicationInfo>, containsSystemApp: Boolean): List<ApplicationInfo> {
        val list = ArrayList<ApplicationInfo>()
        for (info in originList) {
            // System apps pass only when containsSystemApp is true; any other app passes only if
            // isSystemApp is false.
            if (containsSystemApp || !isSystemApp(info)) {
                list.add(info)
            }
        }
        return list
    }

    fun getInstalledApps(context: Context, containsSystemApp: Boolean): List<ApplicationInfo> {
        // Each package's applicationInfo is collected first, then filtered in one pass.
        val installedPackages = context.packageManager.getInstalledPackages(0)
        val list = ArrayList<ApplicationInfo>()
        for (packageInfo in installedPackages) {
            list.add(packageInfo.applicationInfo)
        }
        return filterApps(list, containsSystemApp)
    }

    fun getVersionCode(context: Context): Long = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        0
    }

    fun getVersionName(context: Context): String? = try {
        // A null versionName makes !! throw, so that case also lands in the catch and returns an
        // empty string.
        context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    } catch (throwable: Throwable) {
        throwable.printStackTrace()
        ""
    }

    fun isDebuggable(context: Context) =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /**
     * The infix and binds tighter than !=, so any set FLAG_SYSTEM bit gives a nonzero mask and
     * true.
     */
    fun isSystemApp(applicationInfo: ApplicationInfo) =
        applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0
}
