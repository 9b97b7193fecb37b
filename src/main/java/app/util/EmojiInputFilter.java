/*
 * Rejects any typed or pasted text that contains a surrogate or other-symbol character, which
 * covers most emoji, and shows a toast. Returning "" drops the whole insertion, while null accepts
 * it unchanged.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 表情输入过滤器
 */

public class EmojiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                ToastUtils.show2("不支持输入表情");
                return "";
            }
        }
        return null;
    }
}
