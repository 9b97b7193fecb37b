/*
 * Asks for a set of runtime permissions through SoulPermission and reduces the outcome to one
 * boolean passed to a callback.
 */
package lib.core.app.util.permission

import androidx.fragment.app.FragmentActivity
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener

object PermissionUtils {
    /** [callback] gets true when every permission is granted. SoulPermission asks from the top activity. */
    fun request(activity: FragmentActivity, permissions: Array<String>, callback: (Boolean) -> Unit) {
        // The varargs spread turns the array into the library's Permissions set in one request.
        SoulPermission.getInstance().checkAndRequestPermissions(
            Permissions.build(*permissions),
            object : CheckRequestPermissionsListener {
                override fun onAllPermissionOk(allPermissions: Array<Permission>) = callback(true)
                // Any reported refusal maps to false, whichever permissions the refused list
                // names.
                override fun onPermissionDenied(refusedPermissions: Array<Permission>) = callback(false)
            })
    }
}
