/*
 * Shows TrackEntry items as image previews in a RecyclerView. onCreateViewHolder inflates the
 * preview layout for each row. Each holder sends debounced clicks to the base adapter's
 * onItemClickListener. In bindData it loads the entry's artist value as the image and shows or
 * hides a mark view.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseBindingAdapter
import androidx.databinding.ViewDataBinding
import app.permission.request.setDebouncedClickAction
import app.gallery.ui.GalleryLayouts
import app.cleanup.gallery.databinding.CleanupxItemGalleryPreviewBinding
import app.model4.TrackEntry
import com.bumptech.glide.Glide

class GalleryPreviewAdapter2 : BaseBindingAdapter<TrackEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(view: View) : BindingViewHolder<TrackEntry, ViewDataBinding>(view) {
        init {
            setDebouncedClickAction(view) {
                // layoutPosition is read when the click happens, not when the holder is created,
                // so the item passed is the one the row shows now.
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as TrackEntry)
            }
        }

        override fun bindData(data: TrackEntry) {
            val item = data as TrackEntry

            Glide
                .with((mBinding as CleanupxItemGalleryPreviewBinding).previewImage)
                .load(item.artist)
                .sizeMultiplier(0.33f)
                .into((mBinding as CleanupxItemGalleryPreviewBinding).previewImage)

            // The mark shows only when url equals the string from this helper call. Both branches
            // set visibility, so a reused row never keeps the last item's mark.
            if (item.url == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 19)) {
                (mBinding as CleanupxItemGalleryPreviewBinding).markView.visibility = View.VISIBLE
            } else {
                (mBinding as CleanupxItemGalleryPreviewBinding).markView.visibility = View.GONE
            }
        }
    }
}
