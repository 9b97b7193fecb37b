package app.extension

/** throw [IllegalStateException] if [value] is null. */
fun <T : Any> requireField(value: T?, name: String): T = value ?: error("Required field [$name] was null")

/** provide [String] when it's null. */
fun String?.stringOrEmpty(): String = this ?: ""
/**
 * These give the type's zero value for null, so a real zero and a missing value look the same.
 */
fun Boolean?.booleanOrFalse(): Boolean = this ?: false
fun Short?.shortOrZero(): Short = this ?: 0
fun Byte?.byteOrZero(): Byte = this ?: 0
/**
 * Null maps to the NUL character, not a space.
 */
fun Char?.charOrZero(): Char = this ?: '\u0000'
fun Int?.intOrZero(): Int = this ?: 0
fun Long?.longOrZero(): Long = this ?: 0L
fun Float?.floatOrZero(): Float = this ?: 0F
fun Double?.doubleOrZero(): Double = this ?: 0.0

/** provide [T] when it is null. */
fun <T> T?.orDefault(default: T): T = this ?: default
