package app.netcheck

import kotlin.jvm.JvmStatic

/**
 * Checks whether a string already contains URL percent-encoding.
 */
class UrlEncodingChecker private constructor() {

    init {
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {

        /**
         * Looks at the first '%' that is followed by at least two characters
         * and reports whether both of them are hex digits.
         */
        @JvmStatic
        fun isPercentEncoded(str: String): Boolean {
            var hasPercentEscapeXX = false
            for (i in str.indices) {
                if (str[i] == '%' && i + 2 < str.length) {
                    if (isHexDigit(str[i + 1]) && isHexDigit(str[i + 2])) {
                        hasPercentEscapeXX = true
                    }
                    // Only the first '%' with two following characters decides the result:
                    // "%zz%41" gives false and "a%2Fb" gives true.
                    return hasPercentEscapeXX
                }
            }
            return hasPercentEscapeXX
        }

        private fun isHexDigit(c: Char): Boolean {
            return (c in '0'..'9') || (c in 'a'..'f') || (c in 'A'..'F')
        }
    }
}
