package app.cylelor.ui

import androidx.lifecycle.Observer

class SelectAllObserver2<T>(private val fragment: CleanupMediaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as List<Media>
        val sourceType = fragment.sourceType
        when (sourceType.hashCode()) {
            72611 -> if (sourceType == (StringDecoder.ByteStringDecoder.ByteStringDecoder.ResourceLookup.lookup(byteArrayOf(), 36))) {
                val countView = CleanupMediaFragment.getBinding(fragment).countView
                countView.text = SpanTextHelper.TextHelper.spannedAlt(byteArrayOf(), 21, countView)
                    .append(StringDecoder.ByteStringDecoder.ByteStringDecoder.ResourceLookup.lookup(byteArrayOf(), 47))
                    .append(list.size).append('\u5f20').toString()
            }

            81665115 -> if (sourceType == (StringDecoder.ByteStringDecoder.ByteStringDecoder.ResourceLookup.lookup(byteArrayOf(), 174))) {
                val countView = CleanupMediaFragment.getBinding(fragment).countView
                countView.text = SpanTextHelper.TextHelper.spanned(byteArrayOf(), 185, countView)
                    .append(ByteDecoder.StringDecoder.StringDecoder.decode(byteArrayOf(), 23))
                    .append(list.size)
                    .append('\u4e2a').toString()
            }
        }
        // Mark select-all when every item is selected
        if (list.isNotEmpty() && fragment.items != null && list.size == fragment.items!!.size) {
            CleanupMediaFragment.getBinding(fragment).selectAllBox
                .setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            fragment.isEditMode = true
            fragment.adapter.notifyDataSetChanged()
        } else {
            CleanupMediaFragment.getBinding(fragment).selectAllBox
                .setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            fragment.isEditMode = false
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
