/*
 * Offers two helpers: one measures how full external storage is, and one builds text colored as a
 * whole.
 */
package app.storage3

import android.os.Environment
import android.os.StatFs
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal
import java.math.RoundingMode

object StorageUtils {

    // 计算存储空间使用比例
    fun getStorageUsagePercent(): String {
        val stat = StatFs(Environment.getExternalStorageDirectory().path)
        val totalBlocks = stat.blockCount.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val blockSize = stat.blockSize.toLong().toDouble()
        // Block size cancels out, so this is 1 minus available/total, truncated to two places. For
        // 1000 blocks with 250 free, the result is 75.0, giving "75.0%". A zero block count gives
        // NaN, which BigDecimal rejects.
        val usagePercent =
            BigDecimal((1 - blockSize * availableBlocks / (totalBlocks * blockSize)) * 100)
                .setScale(2, RoundingMode.DOWN)?.toDouble()
        return "${usagePercent ?: 0}%"
    }

    fun createColoredText(text: String, color: Int): SpannableStringBuilder {
        return SpannableStringBuilder()
            .append(text)
            .apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }
    }

}
