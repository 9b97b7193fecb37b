/*
 * Sets a fragment's arguments to a Bundle of pairs, returning the fragment.
 */
package app.extension

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <T : Fragment> T.putArg(vararg params: Pair<String, Any?>): T =
    apply { arguments = bundleOf(*params) }
