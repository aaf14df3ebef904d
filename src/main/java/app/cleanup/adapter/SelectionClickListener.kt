package app.cleanup.adapter

import android.view.View
import app.model.data.AppSizeInfo
import app.selection.ItemSelector

class SelectionClickListener(
    val holder: SelectableMediaAdapter.ItemViewHolder,
    val item: AppSizeInfo
) : View.OnClickListener {

    override fun onClick(view: View) {
        ItemSelector.instanceHolder.getInstance().toggleItem(item)
        // Redraw the row so its selection state is shown
        holder.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
