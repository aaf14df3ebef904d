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
import o0o0o00O.oOOO0ooo.o00OOOO0.oooO00o0

class RecycledGalleryAdapter : BaseBindingAdapter<TrackEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_gallery, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {

        init {
            view.setDebouncedClickAction { itemView ->
                onItemClickListener?.let {
                    val itemIndex = layoutPosition
                    val item = adapter.getItems()[itemIndex] as TrackEntry

                    it.onItemClick(itemView, itemIndex, item)
                }
            }
        }

        override fun bindData(itemData: Any?) {
            val item = itemData as TrackEntry
            (binding as BatteryPreBinding).imageView.apply {
                oooO00o0.o0o0o00O(this)
                    .o0oo0ooo()
                    .o00oOoo0(item.artist)
                    .oo0Oo000(0.33f)
                    .oooO00o0()
                    .oooOO00(this)
            }
            (binding as BatteryPreBinding).badgeView.apply {
                visibility = if (item.url == ByteStringDecoder.decode(byteArrayOf(), 104)) View.VISIBLE else View.GONE
            }
        }
    }
}
