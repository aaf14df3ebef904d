/*
 * Binds TrackEntry items into gallery cells. Each cell loads an image from the entry's artist
 * field with Glide. It shows a badge only when the entry's url equals a decoded constant. Holders
 * are inflated from one layout. A debounced click looks up the entry at the holder's layout
 * position in the adapter's item list, then passes the view, index and entry to the item click
 * listener if one is set.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.GalleryLayouts
import app.gallery.databinding.BatteryPreBinding
import app.model4.TrackEntry
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide

class RecycledGalleryAdapter : BaseBindingAdapter<TrackEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_gallery, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder<TrackEntry, ViewDataBinding>(view) {

        init {
            setDebouncedClickAction(view) { itemView ->
                onItemClickListener?.let {
                    // The position is read when the click fires, so the entry looked up is the one
                    // the holder shows at that moment.
                    val itemIndex = layoutPosition
                    val item = adapter.items[itemIndex] as TrackEntry

                    it.onItemClick(itemView, itemIndex, item)
                }
            }
        }

        override fun bindData(itemData: TrackEntry) {
            val item = itemData as TrackEntry
            (mBinding as BatteryPreBinding).imageView.apply {
                Glide.with(this)
                    .asBitmap()
                    .load(item.artist)
                    .sizeMultiplier(0.33f)
                    .into(this)
            }
            (mBinding as BatteryPreBinding).badgeView.apply {
                // GONE rather than INVISIBLE, so a cell without the badge reserves no space for
                // it.
                visibility = if (item.url == ByteStringDecoder.decode(byteArrayOf(), 104)) View.VISIBLE else View.GONE
            }
        }
    }
}
