package app.netcheck

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/** Skips nothing; hands every field Gson touches to the ObfuscationWarner (debug builds only). */
class GsonExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(f: FieldAttributes?): Boolean {
        warner.checkField(f)
        // Never skips anything; the strategy only observes fields and does not filter them.
        return false
    }

    override fun shouldSkipClass(clazz: Class<*>?): Boolean = false

    companion object {
        /**
         * One warner shared by every instance of this strategy.
         */
        private val warner = ObfuscationWarner()
    }
}
