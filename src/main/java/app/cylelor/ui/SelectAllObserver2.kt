/*
 * Reacts to changes in a CleanupMediaFragment's selection list by rewriting the count label for
 * the fragment's sourceType and syncing the select-all box. The isEditMode value set here is what
 * ImgCleanFragment's select-all click reads to choose between clearing and selecting everything.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import app.cleaner.cleanup.R
import app.model.data.AppSizeInfo as Media
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder

class SelectAllObserver2<T>(private val fragment: CleanupMediaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<Media>
        val sourceType = fragment.sourceType
        // The hashCode branch only narrows the case, and the equality check confirms it, because
        // different strings can share a hash. A sourceType that matches neither branch leaves the
        // label unchanged.
        when (sourceType.hashCode()) {
            72611 -> if (sourceType == (ResourceLookup.lookup(byteArrayOf(), 36))) {
                val countView = fragment.mBinding.countView
                countView.text = StringBuilder(TextHelper.appendDecodedLabel(byteArrayOf(), 21, countView))
                    .append(ResourceLookup.lookup(byteArrayOf(), 47))
                    .append(list.size).append('\u5f20').toString()
            }

            81665115 -> if (sourceType == (ResourceLookup.lookup(byteArrayOf(), 174))) {
                val countView = fragment.mBinding.countView
                countView.text = StringBuilder(TextHelper.appendDecodedText(byteArrayOf(), 185, countView))
                    .append(StringDecoder.decode(byteArrayOf(), 23))
                    .append(list.size)
                    .append('\u4e2a').toString()
            }
        }
        // Mark select-all when every item is selected
        if (list.isNotEmpty() && fragment.mediaList != null && list.size == fragment.mediaList!!.size) {
            fragment.mBinding.selectAllBox
                .setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.isEditMode = true
            fragment.adapter.notifyDataSetChanged()
        } else {
            fragment.mBinding.selectAllBox
                .setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.isEditMode = false
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
