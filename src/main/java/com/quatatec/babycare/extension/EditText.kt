/*
 * Extension functions here attach TextWatcher listeners to an EditText, either passing one stage
 * of the change callbacks to a lambda or enforcing an input limit by rewriting the text. Every
 * call adds a new watcher, so calling one twice stacks listeners instead of replacing them.
 * decimalLimit is built on onTextChanged, and its setText re-enters that same listener.
 * limitLength instead detaches its watcher while it rewrites the text.
 */
package com.quatatec.babycare.extension

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import androidx.annotation.IntRange
import app.extension.SimpleTextWatcher

/**
 * 监听文本输入之后
 * @receiver EditText
 * @param afterTextChanged Function1<[@kotlin.ParameterName] Editable?, Unit>
 */
fun EditText.afterTextChanged(afterTextChanged: (Editable?) -> Unit) {
    // Only the after-change stage reaches the lambda, with the Editable the watcher receives.
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            afterTextChanged.invoke(s)
        }
    })
}

/**
 * 监听文本改变之前
 * @receiver EditText
 * @param beforeTextChanged Function4<[@kotlin.ParameterName] CharSequence?, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, Unit>
 */
fun EditText.beforeTextChanged(beforeTextChanged: (s: CharSequence?, start: Int, count: Int, after: Int) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            super.beforeTextChanged(s, start, count, after)
            beforeTextChanged.invoke(s, start, count, after)
        }
    })
}

/**
 * 限制小数位数
 * @receiver EditText
 * @param decimalDigits Int 小数点后的位数
 */
fun EditText.decimalLimit(@IntRange(from = 0) decimalDigits: Int) {
    // Switches the keyboard to numeric input with a decimal point allowed.
    setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
    onTextChanged { s, _, _, _ ->
        if (!TextUtils.isEmpty(s) && s!!.contains(".")) {
            // Counts the digits after the first dot beyond the allowed number. For example, with
            // decimalDigits 2 and "3.14159", the part after the dot is "14159" (length 5), so the
            // excess is 3.
            val decimalDigitsNow = s.split(".")[1].length - decimalDigits
            if (decimalDigitsNow > 0) {
                //需要截取的长度 = 字符串长度 - 需要减掉的小数位数
                val cutOffLength = s.length - decimalDigitsNow
                s.subSequence(0, cutOffLength).let {
                    // setText fires this listener again on the shorter text, and each pass cuts at
                    // least one character until no excess remains.
                    setText(it)
                    setSelection(it.length)
                }
            }
        }
    }
}

/**
 * 限制输入长度
 * @receiver EditText
 * @param limit Int 最大长度
 */
fun EditText.limitLength(@IntRange(from = 0) limit: Int) {
    // The limit is counted in width units, where characters in the CJK range take 2. So limit 5
    // allows 10 units, such as five such characters or ten ASCII characters.
    val maxWidth = limit * 2
    val countLength: Char.() -> Int = {
        //中文的长度为2
        if (this in '\u4e00'..'\u9fa5') 2 else 1
    }
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Detaches this watcher so that the setText below does not call it again. It is
            // attached again at the end on every path.
            removeTextChangedListener(this)
            val charsLength = s?.toString()?.orEmpty().orEmpty()
                .toCharArray()
                .map(countLength)
            //最大长度
            if (charsLength.sum() > maxWidth) {
                val availableList = ArrayList<Char>()
                for (temp in s?.toString().orEmpty()) {
                    // Keeps the longest prefix that fits. For example, with maxWidth 4 and "ab中c",
                    // the running widths are 1, 2 and 4, and "c" would make 5, so "ab中" is kept.
                    if (availableList.map(countLength).sum() + temp.countLength() > maxWidth) {
                        break
                    } else {
                        availableList.add(temp)
                    }
                }
                setText(availableList.toCharArray().let { String(it) })
                // Each list element is one char, so the size equals the new text's length and the
                // caret lands at its end.
                setSelection(availableList.size)
            }
            addTextChangedListener(this)
        }
    })
}

/**
 * 监听文本改变
 * @receiver EditText
 * @param onTextChanged Function1<[@kotlin.ParameterName] String, Unit>
 */
fun EditText.onStringChanged(onTextChanged: (String) -> Unit) {
    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            // A null sequence reaches the lambda as an empty string.
            onTextChanged.invoke(s?.toString().orEmpty())
        }
    })
}

/**
 * 监听文本改变
 * @receiver EditText
 * @param onTextChanged Function4<[@kotlin.ParameterName] CharSequence?, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, [@kotlin.ParameterName] Int, Unit>
 */
fun EditText.onTextChanged(onTextChanged: (s: CharSequence?, start: Int, before: Int, count: Int) -> Unit) {

    addTextChangedListener(object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            super.onTextChanged(s, start, before, count)
            onTextChanged.invoke(s, start, before, count)
        }
    })
}
