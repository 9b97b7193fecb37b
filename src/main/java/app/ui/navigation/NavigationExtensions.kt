/*
 * Lets any ActivityOrFragmentHost navigate through its FragmentActivity; a fragment uses the
 * activity that hosts it. The reified go2Next turns key/value pairs into Intent extras and passes
 * the Intent to the other overload, which registers a one-shot result launcher.
 */
package app.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.UUID

/**
 * Returns null for other hosts; requireActivity throws if the fragment is detached.
 */
fun ActivityOrFragmentHost.getActivity(): FragmentActivity? {
    return when {
        this is FragmentActivity -> this
        this is Fragment -> requireActivity()
        else -> null
    }
}

// Activities use their support manager, fragments their child manager.
val ActivityOrFragmentHost.fm: FragmentManager
    get() {
        return if (this is FragmentActivity) {
            this.supportFragmentManager
        } else if (this is Fragment) {
            childFragmentManager
        } else {
            // Other hosts have no manager, so reading fm throws.
            throw IllegalStateException("find fm failed!")
        }
    }

inline fun <reified T : Activity> ActivityOrFragmentHost.go2Next(
    vararg params: Pair<String, Any?>,
    noinline callback: ((ActivityResult) -> Unit)? = null
) {
    val acct = getActivity()
    val intent = Intent(acct, T::class.java)
    // bundleOf throws for values a Bundle cannot store.
    intent.putExtras(bundleOf(*params))
    go2Next(intent, callback)
}

/**
 * Other hosts are ignored.
 */
fun ActivityOrFragmentHost.back2Pre() {
    if (this is FragmentActivity) {
        this.onBackPressed()
    } else if (this is Fragment) {
        this.requireActivity().onBackPressed()
    }
}

/**
 * Starts the intent for a result through the activity's registry, which takes a launcher in any
 * state; the launcher is dropped once its result is back.
 */
fun ActivityOrFragmentHost.go2Next(
    intent: Intent,
    callback: ((ActivityResult) -> Unit)? = null
) {
    // Declared first so the callback can reach the launcher that register returns.
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = getActivity()!!.activityResultRegistry.register(
        UUID.randomUUID().toString(),
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            launcher?.unregister()
            callback?.invoke(result)
        }
    )
    // A new random key for each call keeps the launchers and callbacks of overlapping calls apart.
    launcher.launch(intent)
}
