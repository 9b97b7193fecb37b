/*
 * Data class pairing a name with an Int unicode value, compared by both.
 */
package emoji.json

data class EmojiItem(val name: String, val unicode: Int)
