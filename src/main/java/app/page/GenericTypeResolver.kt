/*
 * Walks a class and its superclasses to find a concrete generic type argument of a given kind.
 * resolveTypeArgument climbs the chain and asks findTypeArgument about each level. It stops at the
 * first match, or when superclass returns null above Object.
 */
package app.page

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Finds, along the superclass chain, the first generic type argument assignable to a target class.
 */
object GenericTypeResolver {

    /**
     * Looks only at the direct generic superclass, not at interfaces. Arguments are checked in
     * declaration order, a parameterized argument is judged by its raw class, and type variables
     * or wildcards are skipped.
     */
    private fun findTypeArgument(clazz: Class<*>, targetClass: Class<*>): Class<*>? {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            for (gType in type.actualTypeArguments) {
                if (gType is Class<*>) {
                    if (targetClass.isAssignableFrom(gType)) {
                        return gType
                    }
                } else if (gType is ParameterizedType) {
                    val rType: Type = gType.rawType
                    if (rType is Class<*>) {
                        if (targetClass.isAssignableFrom(rType)) {
                            return rType
                        }
                    }
                }
            }
        }
        return null
    }

    fun resolveTypeArgument(myselfClass: Class<*>, targetClass: Class<*>): Class<*>? {
        var resultClass: Class<*>? = null
        var currentClass: Class<*>? = myselfClass
        // Example: with class B : A() and A : PageBindingItemBinder<Item, ItemBinding>, B's
        // superclass is not parameterized, so the loop moves on to A and returns ItemBinding if it
        // is a ViewBinding.
        while (resultClass == null && currentClass != null) {
            resultClass = findTypeArgument(currentClass, targetClass)
            currentClass = currentClass.superclass
        }
        return resultClass
    }
}
