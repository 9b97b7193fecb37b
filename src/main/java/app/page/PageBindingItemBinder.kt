/*
 * Base item binder that creates each item's ViewBinding by reflection from the subclass's type
 * argument, then hands it to the onViewBindingCreated hook. pageInterface can only be read while
 * the owning adapter is an AppAdapter; otherwise it throws.
 */
package app.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.quatatec.babycare.adapter.AppAdapter

abstract class PageBindingItemBinder<T, VB : ViewBinding>
    : QuickViewBindingItemBinder<T, VB>() {

    val pageInterface: PageInterface get() {
        if (adapter is AppAdapter) {
            return (adapter as AppAdapter).pageInterface
        } else {
            throw IllegalArgumentException("can only obtain PageInterface in AppAdapter")
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): VB {
        // Inflate through the static inflate(...) of the ViewBinding class given as type argument
        val type = GenericTypeResolver.resolveTypeArgument(javaClass, ViewBinding::class.java)
        // Fails with a NullPointerException when no ViewBinding type argument is found in the
        // class chain. Boolean::class.java is the primitive boolean, which matches the generated
        // inflate signature.
        val inflate = type!!.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // The receiver is null because inflate is static; attachToParent is false so the list, not
        // the inflater, adds the view to parent.
        val binding = inflate.invoke(null, layoutInflater, parent, false) as VB
        onViewBindingCreated(binding)
        return binding
    }

    /**
     * Empty by default; it runs once for each created binding, before the binding is returned to
     * the adapter.
     */
    open fun onViewBindingCreated(binding: VB) {
    }
}
