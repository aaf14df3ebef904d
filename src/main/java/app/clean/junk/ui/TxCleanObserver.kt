/*
 * Observes batch values and redraws the clean screen's total size, selected size and action button
 * from each one. Every change is cast to TimedBatch, whose endTime is shown as the total and
 * startTime as the selected size, each formatted by FileUtils. The fragment's cleanContainer must
 * already be set before a change arrives, or the non-null assertion throws.
 */
package app.clean.junk.ui

import androidx.lifecycle.Observer
import support.strings.StringDecoder
import app.model3.TimedBatch
import app.util.file.FileUtils
import app.util.text.codec.lookup.ResourceLookup
import com.vellafen.module.tx.TxCleanFragment

/**
 * 根据总大小和选中大小刷新大小文本和清理按钮
 */
class TxCleanObserver<T> : Observer<T> {
    val cleanFragment: TxCleanFragment

    constructor(cleanFragment: TxCleanFragment) {
        this.cleanFragment = cleanFragment
    }

    override fun onChanged(timedBatch: T) {
        // The cast throws if the observed value is not a TimedBatch, so this observer only fits
        // data carrying that type.
        val batch = timedBatch as TimedBatch
        val cleanContainer = cleanFragment.cleanContainer!!
        val totalSize = batch.endTime
        val selectedSize = batch.startTime
        cleanContainer.binding.totalSizeView.text = "/" + FileUtils.formatNumber(totalSize) + FileUtils.sizeUnit(totalSize)
        cleanContainer.binding.selectedSizeView.text = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 207))
                .append(FileUtils.formatNumber(selectedSize))
                .append(FileUtils.sizeUnit(selectedSize))
                .toString()
        // Only an exact zero disables the button; any other selected size, including a negative
        // one, enables it.
        if (selectedSize == 0L) {
            // 没有选中内容时按钮置灰且不可点击
            cleanContainer.binding.actionButton.text = ResourceLookup.getString(byteArrayOf(), 156)
            cleanContainer.binding.actionButton.alpha = 0.5f
            cleanContainer.binding.actionButton.isEnabled = false
        } else {
            // The label is built as a decoded prefix, the formatted selected size, its unit, then
            // a closing parenthesis.
            cleanContainer.binding.actionButton.text = StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 73))
                    .append(FileUtils.formatNumber(selectedSize))
                    .append(FileUtils.sizeUnit(selectedSize))
                    .append(')')
                    .toString()
            cleanContainer.binding.actionButton.alpha = 1f
            cleanContainer.binding.actionButton.isEnabled = true
        }
    }
}
