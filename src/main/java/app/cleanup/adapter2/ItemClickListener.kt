package app.cleanup.adapter2

import android.view.View
import app.data.model3.Bookmark

class ItemClickListener(val holder: GalleryPreviewAdapter.GalleryPreviewViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.outer.onItemClickListener?.let { it1 ->
            val pos = holder.layoutPosition
            val real = holder.outer.adapter.items[pos] as Bookmark
            it1.onItemClick(
                v,  // the view that was clicked
                pos,  // the position of the view in the adapter
                real
            )
        }
    }
}
