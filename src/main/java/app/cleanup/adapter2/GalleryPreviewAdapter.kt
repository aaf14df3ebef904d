/*
 * Shows Bookmark items as image thumbnails, some with a clickable overlay. onCreateViewHolder
 * inflates the preview layout into a GalleryPreviewViewHolder, whose bindData loads the image and
 * then shows or hides the overlay.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base2.BaseBindingAdapter
import app.gallery.ui.GalleryLayouts
import app.data.model3.Bookmark
import app.cleanup.gallery.databinding.CleanupxItemGalleryPreviewBinding

import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide

class GalleryPreviewAdapter: BaseBindingAdapter<Bookmark>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(GalleryLayouts.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(view)
    }
    inner class GalleryPreviewViewHolder(view: View): BindingViewHolder<Bookmark, ViewDataBinding>(view) {
        val outer get() = this@GalleryPreviewAdapter

        override fun bindData(data: Bookmark) {
            data as Bookmark

            // data.title is the image source, and sizeMultiplier(0.33f) makes Glide load the image
            // at about a third of the target view's size.
            Glide.with((mBinding as CleanupxItemGalleryPreviewBinding).imageView)
                .load(data.title).sizeMultiplier(0.33f)
                .into((mBinding as CleanupxItemGalleryPreviewBinding).imageView)

            // Only a row whose path equals the value returned by ooO0OO0O gets a visible overlay
            // that sends taps to ItemClickListener. Every other row hides the overlay, so a
            // recycled row does not keep it.
            if(data.path == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 126)){
                (mBinding as CleanupxItemGalleryPreviewBinding).overlayView.visibility = View.VISIBLE
                (mBinding as CleanupxItemGalleryPreviewBinding).overlayView.setOnClickListener(ItemClickListener(this@GalleryPreviewViewHolder))
            }else{
                (mBinding as CleanupxItemGalleryPreviewBinding).overlayView.visibility = View.GONE
            }
        }
    }
}
