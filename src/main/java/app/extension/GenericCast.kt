package app.extension

/** safe cast, null when [this] is null or not a [T]. */
inline fun <reified T> Any?.castTo(): T? = this as? T

/** cast to [T], throws [ClassCastException] when [this] is not a [T]. */
@Suppress("NOTHING_TO_INLINE")
inline fun <reified T> Any.asTo(): T = this as T

/** print the exception if [block] throws, return null instead. */
inline fun <T> runCatchingOrNull(block: () -> T?): T? =
    try {
        block()
    } catch (throwable: Throwable) {
        // Catches every Throwable, including errors, and only prints it.
        throwable.printStackTrace()
        // A block that returns null and a block that throws both give null.
        null
    }
