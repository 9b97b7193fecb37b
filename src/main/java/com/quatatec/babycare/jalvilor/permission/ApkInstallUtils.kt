/*
 * Starts an APK install through the system installer, adjusting the intent to the device's API
 * level. installApk picks one path by SDK level. Before N it only starts the view intent. From N
 * it also grants read access to the URI. From O it first asks canInstallPackages, and if install
 * permission is missing and the context is a ComponentActivity, it opens the unknown-sources
 * settings screen and starts the install when that screen returns. openUnknownSourcesSettings
 * opens the same screen without waiting for a result.
 */
package com.quatatec.babycare.jalvilor.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi

object ApkInstallUtils {

    @RequiresApi(Build.VERSION_CODES.O)
    private fun requestUnknownSourcesPermission(
        activity: ComponentActivity,
        callback: (Boolean) -> Unit
    ) {
        // The package URI scopes the settings screen to this app's own install permission.
        val packageUri = Uri.parse("package:" + activity.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)

        // The registry is used directly so this can run at any lifecycle state.
        // Each call registers a new launcher, released once its result arrives.
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            "unknown_sources_" + System.nanoTime(),
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                launcher.unregister()
                // Only RESULT_OK counts as granted; any other result code, such as the user
                // backing out, yields false.
                val granted = result.resultCode == Activity.RESULT_OK
                callback(granted)
            }
        )
        launcher.launch(intent)
    }

    /**
     * Below O there is no per-app install permission, so this reports true.
     */
    fun canInstallPackages(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.packageManager.canRequestPackageInstalls()
        } else {
            true
        }
    }

    fun installApk(context: Context, uri: Uri) {
        val installIntent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the intent start from a non-activity context such as the application
        // context.
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        installIntent.setDataAndType(uri, "application/vnd.android.package-archive")
        when {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.N -> {
                context.startActivity(installIntent)
            }

            // Covers API 24 and 25, the range from N up to but excluding O.
            Build.VERSION.SDK_INT in Build.VERSION_CODES.N until Build.VERSION_CODES.O -> {
                // Lets the installer read a content URI it was not otherwise granted access to.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(installIntent)
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                if (!canInstallPackages(context)) {
                    if (context is ComponentActivity) {
                        // The install is started once the settings screen returns, whatever its result
                        requestUnknownSourcesPermission(context) {
                            context.startActivity(installIntent)
                        }
                    }
                } else {
                    context.startActivity(installIntent)
                }
            }
        }
    }

    /**
     * Does nothing below O, where this settings screen does not exist.
     */
    fun openUnknownSourcesSettings(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val packageUri = Uri.parse("package:" + context.packageName)
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri)
            context.startActivity(intent)
        }
    }
}
