package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base2.BaseBindingAdapter
import app.gallery.ui.GalleryLayouts
import app.data.model3.Bookmark
import app.cleanup.gallery.databinding.CleanupxItemGalleryPreviewBinding

import o0o0o00O.oOOO0ooo.o00OOOO0.oooO00o0

class GalleryPreviewAdapter: BaseBindingAdapter<Bookmark>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(GalleryLayouts.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(view)
    }
    inner class GalleryPreviewViewHolder(view: View): BindingViewHolder(view) {
        override fun bindData(data: Any) {
            data as Bookmark

            oooO00o0.o0o0o00O((binding as CleanupxItemGalleryPreviewBinding).imageView)
                .O00O0OOO(data.position).oo0Oo000(0.33f)
                .oooO00o0()
                .oooOO00((binding as CleanupxItemGalleryPreviewBinding).imageView)

            if(data.path == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 126)){
                (binding as CleanupxItemGalleryPreviewBinding).overlayView.visibility = View.VISIBLE
                (binding as CleanupxItemGalleryPreviewBinding).overlayView.setOnClickListener(ItemClickListener(this@GalleryPreviewViewHolder))
            }else{
                (binding as CleanupxItemGalleryPreviewBinding).overlayView.visibility = View.GONE
            }
        }
    }
}
