/*
 * Works out whether a fragment is visible to the user by combining its hidden flag, its
 * user-visible hint, its resume state and its parent's visibility. The host fragment forwards its
 * lifecycle calls here, and each call recomputes the state. Only a real change is reported, to the
 * callback and usually to child fragments that implement UserVisibleCallback.
 */
package app.visibility

import androidx.fragment.app.Fragment

class FragmentVisibilityHelper(
    private val fragment: Fragment,
    private val iUserVisible: UserVisibleCallback,
) {
    private var userVisible = false
    /**
     * Starts true, so a fragment whose parent never reports is judged by its own state alone.
     */
    private var parentUserVisible = true

    private fun notifyChildren(notifyChild: Boolean) {
        iUserVisible.onUserVisibleChanged(userVisible)
        if (notifyChild && fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach {
                val child = it as? UserVisibleCallback ?: return@forEach
                child.onParentVisibilityChanged(userVisible)
            }
        }
    }

    private fun updateVisibility(userVisible: Boolean, notifyChild: Boolean) {
        // Drops repeated states, e.g. two onPause calls report false only once.
        if (this.userVisible != userVisible) {
            this.userVisible = userVisible
            notifyChildren(notifyChild)
        }
    }

    fun onHiddenChanged(hidden: Boolean) {
        updateVisibility(
            parentUserVisible && !hidden && fragment.userVisibleHint,
            true,
        )
    }

    @Suppress("DEPRECATION")
    fun setParentUserVisible(parentVisible: Boolean) {
        parentUserVisible = parentVisible
        updateVisibility(
            parentVisible && !fragment.isHidden && fragment.userVisibleHint, // 暫時不考慮過時的問題
            true,
        )
    }

    /**
     * Forces invisible without notifying children and leaves parentUserVisible untouched.
     */
    fun onPause() {
        updateVisibility(
            false,
            false,
        )
    }

    fun onResume() {
        // Only top-level fragments decide on resume; nested ones wait for their parent to call
        // setParentUserVisible.
        if (fragment.parentFragment == null) {
            updateVisibility(
                !fragment.isHidden && fragment.userVisibleHint, // 暫時不考慮過時的問題
                true,
            )
        }
    }

    @Suppress("DEPRECATION")
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        updateVisibility(
            parentUserVisible && !fragment.isHidden && isVisibleToUser,
            true,
        )
    }
}
