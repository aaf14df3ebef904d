package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseBindingAdapter
import app.cleanup.common.view.setDebouncedClickAction
import app.gallery.ui.GalleryLayouts
import app.cleanup.gallery.databinding.CleanupxItemGalleryPreviewBinding
import app.model4.TrackEntry
import app.image.loader.ImageLoader
import app.image.loader.ImageRequest

class GalleryPreviewAdapter2 : BaseBindingAdapter<TrackEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_gallery_preview, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(view: View) : BindingViewHolder(view) {
        init {
            setDebouncedClickAction(view) {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.dataList()[layoutPosition] as TrackEntry)
            }
        }

        override fun bindData(data: Any?) {
            val item = data as TrackEntry

            (ImageLoader
                .with((binding as CleanupxItemGalleryPreviewBinding).previewImage)
                .load(item.artist)
                .scale(0.33f)
                .defaultOptions() as ImageRequest)
                .into((binding as CleanupxItemGalleryPreviewBinding).previewImage)

            if (item.url == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 19)) {
                (binding as CleanupxItemGalleryPreviewBinding).markView.visibility = View.VISIBLE
            } else {
                (binding as CleanupxItemGalleryPreviewBinding).markView.visibility = View.GONE
            }
        }
    }
}
