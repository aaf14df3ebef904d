/*
 * Handles a tap on a media row's check box. It draws the box for the state after the toggle,
 * switches the item in ItemSelector, and then asks the adapter to rebind that row.
 */
package app.cleanup.adapter

import android.view.View

import kotlin.jvm.internal.Ref

import app.cleanup.R
import app.cleanup.databinding.item.ItemBinding
import app.model.data.AppSizeInfo
import app.selection.ItemSelector

class SelectClickListener(
    val holder: CleanupMediaAdapter.MediaViewHolder,
    val selected: Ref.BooleanRef,
    val item: AppSizeInfo,
): View.OnClickListener {

    // Sets the check box from the captured state, toggles the item and refreshes its row.
    override fun onClick(v: View?) {
        // When the captured state is true, the unselected drawable is shown.
        if(selected.element){
            (holder.mBinding as ItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_nor)
        }else{
            (holder.mBinding as ItemBinding).checkBox.setBackgroundResource(R.drawable.cleanup_box_recovery_selet)
        }

        ItemSelector.instance.toggleItem(item)
        // layoutPosition picks the row as it is currently laid out.
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
