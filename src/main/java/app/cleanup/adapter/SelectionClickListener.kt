package app.cleanup.adapter

import android.view.View
import app.model.data.AppSizeInfo
import app.selection.ItemSelector

class SelectionClickListener(
    val holder: CleanupDocumentAdapter.DocumentViewHolder,
    val item: AppSizeInfo
) : View.OnClickListener {

    override fun onClick(view: View) {
        ItemSelector.instance.toggleItem(item)
        // Redraw the row so its selection state is shown
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
