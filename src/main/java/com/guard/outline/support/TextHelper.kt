// Stand-in for a hidden-string decoder of the app: the texts stay hidden, nothing is decoded;
// each string member gives "#" + its key, the other members do with their other arguments what their callers show.
package com.guard.outline.support

object TextHelper {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, sb: StringBuilder, value: Any?) {
        sb.append("#").append(key).append(value)
    }

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, sb: StringBuilder) {
        sb.append("#").append(key)
    }

    @JvmStatic
    fun setColorSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.ForegroundColorSpan(value), start, end, flags)
    }

    @JvmStatic
    fun setStyleSpan(value: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) {
        text.setSpan(android.text.style.StyleSpan(value), start, end, flags)
    }
}
