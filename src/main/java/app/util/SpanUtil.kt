/*
 * Builds a SpannableString in which given substrings get an absolute text size. highlight finds
 * the first occurrence of each slice, sets an AbsoluteSizeSpan over that range, and then passes
 * the same range to applyStyleSpan. applyStyleSpan adds a style span through SpannableHelp only
 * when its flag is true.
 */
package app.util

import android.text.SpannableString

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import common.text.SpannableHelp

object SpanUtil {

    /**
     * 设置文字片段的大小
     * @param targetText 需要设置的文字
     * @param slices 需要设置大小的文字片段
     * @param textSize 文字大小
     */
    fun highlight(targetText: String, slices: Array<String?>, textSize: Int): SpannableString {
        val slices0 = slices.clone()
        val text = SpannableString(targetText)
        // A size of zero or less returns the text without any spans.
        if (textSize > 0) {
            for (element in slices0) {
                // Null slices are skipped.
                if (element != null) {
                    var startIndex = targetText.indexOf(element, 0)
                    // A slice that is not found ends the loop early, so later slices stay unsized;
                    // e.g. slices "a", "zz", "b" in "ab" size only "a".
                    if (startIndex < 0) {
                        return text
                    }
                    val endIndex = startIndex + element.length
                    //文字大小
                    val strSizeSpan = AbsoluteSizeSpan(textSize, true)
                    // The true argument gives the size in dip, and EXCLUSIVE_EXCLUSIVE keeps text
                    // inserted at either edge outside the span.
                    text.setSpan(strSizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    applyStyleSpan(text, false, startIndex, startIndex + element.length)
                }
            }
        }
        return text
    }

    // 为true时设置文字样式
    fun applyStyleSpan(ssb: SpannableString, true1BOLD: Boolean, startIndex: Int, endIndex: Int) {
        // When the flag is false, nothing is applied.
        if (true1BOLD) {
            SpannableHelp.setTextStyle(
                1,
                ssb,
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
