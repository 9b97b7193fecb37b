package app.ui.navigation

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Null when the host is neither; a Fragment not attached makes requireActivity throw.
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
            throw IllegalStateException("find fm failed!")
        }
    }

/**
 * Builds an explicit Intent for T, with params as extras, and starts it for a result.
 */
inline fun <reified T : Activity> ActivityOrFragmentHost.go2Next(
    vararg params: Pair<String, Any?>,
    noinline callback: ((ActivityResult) -> Unit)? = null
) {
    val acct = getActivity()
    val intent = Intent(acct, T::class.java)
    intent.putExtras(bundleOf(*params))
    go2Next(intent, callback)
}

fun ActivityOrFragmentHost.back2Pre() {
    if (this is FragmentActivity) {
        this.onBackPressed()
    } else if (this is Fragment) {
        this.requireActivity().onBackPressed()
    }
}

/**
 * The host must also be an ActivityResultCaller or the cast throws. A launcher is registered on
 * every call, which the library only allows before the host reaches STARTED.
 */
fun ActivityOrFragmentHost.go2Next(
    intent: Intent,
    callback: ((ActivityResult) -> Unit)? = null
) {
    (this as ActivityResultCaller).registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            callback?.invoke(result)
        }
    ).launch(intent)

}
