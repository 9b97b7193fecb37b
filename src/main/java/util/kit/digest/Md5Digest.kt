/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 uppercase hex characters.
 */
package util.kit.digest

import java.security.MessageDigest

object Md5Digest {
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()

    private fun toHex(bs: ByteArray): String {

        val builder = StringBuilder(bs.size * 2)

        for (b in bs) {
            // High nibble then low, e.g. byte -1 gives "FF"; masking with 0xf drops the sign bits.
            builder.append(HEX_CHARS[(b.toInt() shr 4) and 0xf])
            builder.append(HEX_CHARS[b.toInt() and 0xf])
        }

        return builder.toString()
    }

    fun md5(input: String): String {

        val md5 = MessageDigest.getInstance("MD5")

        return toHex(md5.digest(input.toByteArray()))

    }
}
