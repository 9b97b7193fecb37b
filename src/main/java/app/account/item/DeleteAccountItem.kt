/*
 * Immutable pair of display strings that leftText and rightText return unchanged.
 */
package app.account.item

data class DeleteAccountItem(val left: String, val right: String) {
    fun leftText() = left
    fun rightText() = right
}
