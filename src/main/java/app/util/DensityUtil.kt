/*
 * Converts dp values to whole pixels using the application's current display density.
 */
package app.util

import app.base.core.di.component.holder.AppComponentHolder

import strings.cipher.ByteDecoder

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder

/**
 * 像素转换工具类
 */
object DensityUtil {
    /**
     * @return 像素
     */
    fun dpToPx(dpValue: Float): Int {
        // Adding 0.5 before toInt rounds positive results, e.g. 10dp at density 2.75 gives 27.5 +
        // 0.5, which becomes 28.
        return (dpValue * AppComponentHolder.baseAppComponent.context().getResources().getDisplayMetrics().density + 0.5f).toInt()
    }
}
