package com.quatatec.babycare.extension

import android.text.InputFilter
import android.widget.TextView
import app.extension.orDefault

/**
 * 换行符
 */
val LINE_SEPARATOR by lazy {
    // Falls back to "\n" when the platform reports no separator.
    System.getProperty("line.separator").orDefault("\n")
}

/**
 * 在后面添加换行
 * @receiver TextView
 */
fun TextView.appendLn() = append(LINE_SEPARATOR)

/**
 * 设置最大长度
 * @receiver TextView
 * @param max Int
 */
fun TextView.setMaxLength(max: Int) {
    // This replaces every filter already set on the view, not just adds one.
    filters = arrayOf(InputFilter.LengthFilter(max))
}

/**
 * 获取并且清空字符串收尾的空格
 * @receiver TextView
 * @return String
 */
fun TextView.trimText(): String = text.toString().trim()
