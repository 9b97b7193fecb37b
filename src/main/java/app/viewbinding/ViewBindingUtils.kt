/*
 * Uses reflection to inflate a view binding, or to find a view-model class, from the generic type
 * arguments declared by a target's class, and reads the platform status bar height. Both
 * reflective helpers need GenericTypeResolver to find a matching type argument; a null result
 * throws NullPointerException at the !! operators.
 */
package app.viewbinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.page.GenericTypeResolver
import com.quatatec.babycare.base.vm.BaseViewModel
import java.lang.reflect.Method
import kotlin.reflect.KClass

object ViewBindingUtils {

    fun <B : ViewBinding> inflateBinding(
        target: Any,
        layoutInflater: LayoutInflater,
        root: ViewGroup?,
        attachToRoot: Boolean
    ): B {
        val bindingClass =
            GenericTypeResolver.resolveTypeArgument(target::class.java, ViewBinding::class.java)
        // Finds the static inflate(LayoutInflater, ViewGroup, boolean) that generated bindings
        // declare; Boolean::class.java is the primitive boolean class, matching that signature.
        val inflateMethod: Method =
            bindingClass!!.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
        // A null receiver is passed because the method is static.
        return inflateMethod.invoke(null, layoutInflater, root, attachToRoot) as B
    }

    @Suppress("UNCHECKED_CAST")
    fun <VM : BaseViewModel> viewModelClassOf(target: Any): KClass<VM> {
        return (GenericTypeResolver.resolveTypeArgument(target::class.java, BaseViewModel::class.java)!! as Class<VM>)
            .kotlin
    }

    fun getStatusBarHeight(context: Context): Int {
        val resources = context.resources
        // Looks up the framework dimension by name; an id of 0 means not found, so the height
        // falls back to 0.
        val resourcesId = resources.getIdentifier("status_bar_height", "dimen", "android")
        //根據資源ID獲取響應的尺寸值
        return if (resourcesId > 0) context.resources.getDimensionPixelSize(resourcesId) else 0
    }
}
