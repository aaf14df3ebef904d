/*
 * Rewrites the count label on every new selection list, then compares the list with the owner's
 * items to set the select-all box and inSelectionMode before redrawing the adapter.
 */
package app.cylelor.ui

import androidx.lifecycle.Observer
import app.res.R
import app.model.data.AppSizeInfo as TrackEntity
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder

// Updates the selected count and the select-all box whenever the selection changes.
class SelectAllObserver<T>(val owner: SortFragment) : Observer<T> {

    override fun onChanged(p0: T) {
        p0 as List<TrackEntity>
        val countText = owner.mBinding.countText
        // The label is a decoded prefix followed by the selection size and the character 个; with
        // three items selected, it ends in "3个".
        val  str : String= StringBuilder(TextHelper.appendDecodedLabel(byteArrayOf(), 223, countText)).append(StringDecoder.decode(byteArrayOf(), 153)).append(p0.size).append('个').toString()
        countText.text =str
        val items = owner.items
        // The selection counts as full only when it is non-empty and the same size as items, so 0
        // of 0 or a null items list falls through to the unselected state.
        if(p0.isNotEmpty() && items!= null && p0.size == items.size){
            owner.mBinding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_selet)
            owner.inSelectionMode = true
            owner.adapter.notifyDataSetChanged()
        }else{
            owner.mBinding.selectAllBox.setBackgroundResource(R.drawable.cleanup_box_select_all_nor)
            owner.inSelectionMode = false
            owner.adapter.notifyDataSetChanged()
        }
    }
}
