/*
 * Turns a JSON object holding an emoji_list array into EmojiItem values, and returns an empty list
 * rather than failing on bad input.
 */
package emoji.json

import org.json.JSONException
import org.json.JSONObject

object EmojiParser {
    /**
     * 解析json,并将其对象返回
     *
     * @param emojiJsonStr json数据
     * @return :不会有null
     */
    fun parseEmojis(emojiJsonStr: String?): List<EmojiItem> {
        val emojiList = mutableListOf<EmojiItem>()
        try {
            // A null argument becomes an empty string, which JSONObject rejects with a
            // JSONException, so null input also ends with an empty list.
            val jsonObject = JSONObject(emojiJsonStr ?: "")
            val emojiJsonArray = jsonObject.optJSONArray("emoji_list")
            emojiJsonArray?.let {
                val length = it.length()
                for (i in 0 until length) {
                    // Entries that are not JSON objects come back null and are skipped; a missing
                    // name or unicode falls back to an empty name or 0.
                    val emojiJson = it.optJSONObject(i)
                    emojiJson?.apply {
                        val name = optString("name", "")
                        val unicode = optInt("unicode", 0)
                        emojiList.add(EmojiItem(name, unicode))
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return emojiList
    }
}
