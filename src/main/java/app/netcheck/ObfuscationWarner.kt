package app.netcheck

import android.app.AlertDialog
import android.os.Parcelable
import android.util.Log
import app.util.activity.ActivityTracker
import com.google.gson.FieldAttributes
import java.io.Serializable

/**
 * Collects classes handled by Gson that are neither basic/container types nor in [keepPackageList],
 * and shows them in a dialog as possibly missing obfuscation keep rules.
 */
class ObfuscationWarner {
    private var mDialog: AlertDialog? = null
    private val keepPackageList = listOf(
        "com.chad.library.adapter.base.entity",
        "com.umeng",
        "org.json",
    )
    private val warningSet = HashSet<String>()
    private val checkedSet = HashSet<Class<*>>()

    private fun showWarningDialog() {
        // With no top activity or nothing to report, warnings stay queued for a later check.
        val topActivity = ActivityTracker.getTopActivity() ?: return
        if (warningSet.isEmpty()) return
        // While a dialog is open, new warnings accumulate, and the dismiss listener shows them
        // afterwards.
        if (mDialog != null && mDialog!!.isShowing) {
            return
        }
        val items = ArrayList<String>();items.addAll(warningSet)
        warningSet.clear()
        mDialog = AlertDialog.Builder(topActivity).setTitle("以下文件可能未配置混淆：")
            .setItems(items.toTypedArray(), null).create()
        // Show warnings collected while this dialog was open once it is dismissed
        mDialog?.setOnDismissListener { showWarningDialog() }
        mDialog?.show()
        Log.d("__debug_check_proguard", "以下文件可能未配置混淆：${items}")
    }

    private fun matchesKeepPackage(clazz: Class<*>): Boolean {
        // This matches on package name prefix, so classes without a package never match.
        return keepPackageList.any { clazz.`package`?.name?.startsWith(it) == true }
    }

    fun checkField(fieldAttributes: FieldAttributes?) {
        fieldAttributes?.apply {
            listOf(declaringClass, declaredClass).forEach { c ->
                if (checkedSet.contains(c)) return@forEach
                // Types that need no keep rule are remembered as checked
                when {
                    c.isPrimitive -> {}
                    c == Any::class.java || c == Unit::class.java -> {}
                    List::class.java.isAssignableFrom(c) -> {}
                    Map::class.java.isAssignableFrom(c) -> {}
                    Parcelable::class.java.isAssignableFrom(c) -> {}
                    Serializable::class.java.isAssignableFrom(c) -> {}
                    c.isArray -> {}
                    matchesKeepPackage(c) -> {}
                    else -> {
                        // Flagged classes are never added to checkedSet, so they are reported
                        // again once warningSet has been cleared.
                        warningSet.add(c.toString())
                        return@forEach
                    }
                }
                checkedSet.add(c)
            }
            showWarningDialog()
        }
    }
}
