/*
 * On click, flips the item's active flag. It then reports the new state, the item at the holder's
 * current position and that position to onItemAction.
 */
package app.cleanup.adapter

import android.view.View
import app.model3.ItemBatch

class ToggleClickListener(
    val holder: CleanupCategoryAdapter.CategoryViewHolder,
    val item: ItemBatch) : View.OnClickListener {

    override fun onClick(v: View?) {
        item.active = !item.active
        val isEnable = item.active
        holder.adapter.onItemAction.invoke(isEnable, holder.adapter.adapter.items[holder.layoutPosition] as ItemBatch, holder.layoutPosition)
    }
}
