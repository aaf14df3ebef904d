/*
 * Shows ServerEndpoint items as RecyclerView rows, each with a rounded cover image or an empty
 * view, a title and an optional arrow. onCreateViewHolder inflates the row layout into a
 * BucketViewHolder. Its bindData fills the views through the binding, cast to
 * CleanupxItemBucketBinding. A tap on a row is debounced and passed to the adapter's
 * onItemClickListener with the row's position and item.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base2.BaseBindingAdapter
import app.util.DensityUtil
import app.gallery.ui.GalleryLayouts
import app.cleanup.gallery.GalleryResources
import app.cleanup.gallery.databinding.CleanupxItemBucketBinding
import app.model4.ServerEndpoint
import androidx.databinding.ViewDataBinding
import app.permission.request.setDebouncedClickAction
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class BucketAdapter : BaseBindingAdapter<ServerEndpoint>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(GalleryLayouts.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(view)
    }
    inner class BucketViewHolder(view: View): BindingViewHolder<ServerEndpoint, ViewDataBinding>(view) {
        override fun bindData(data: ServerEndpoint) {
            data as ServerEndpoint
            // The radius and the 300 dp size cap are converted from dp to pixels, so the rounding
            // and the decoded bitmap size stay the same physical size on every screen density.
            val r = DensityUtil.dpToPx(8f)
            val options = RequestOptions().transform(
                RoundedCorners(r)
            ).override(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))
            // A null or empty host means there is no cover, so the empty view shows and Glide is
            // not called. Both branches set both visibilities because a recycled row keeps the
            // previous item's state.
            if(data.host.isNullOrEmpty()){
                (mBinding as CleanupxItemBucketBinding).emptyView.visibility = View.VISIBLE
                (mBinding as CleanupxItemBucketBinding).coverView.visibility = View.GONE
            }else{
                (mBinding as CleanupxItemBucketBinding).emptyView.visibility = View.GONE
                (mBinding as CleanupxItemBucketBinding).coverView.visibility = View.VISIBLE
                // Placeholder and error use the same drawable, so a failed load looks the same as
                // one still loading.
                Glide.with((mBinding as CleanupxItemBucketBinding).imageView).asBitmap()
                    .load(data.host).apply(options)
                    .placeholder(GalleryResources.cleanup_gallery_images_placeholder)
                    .error(GalleryResources.cleanup_gallery_images_placeholder)
                    .into((mBinding as CleanupxItemBucketBinding).imageView)
            }

            (mBinding as CleanupxItemBucketBinding).titleView.text = data.label

            // The arrow appears only when isSecure() is true, and it is hidden otherwise so a
            // recycled row does not keep a stale arrow.
            if(data.isSecure()){
                (mBinding as CleanupxItemBucketBinding).arrowView.visibility = View.VISIBLE
            }else{
                (mBinding as CleanupxItemBucketBinding).arrowView.visibility = View.GONE
            }

        }

        init {
            // layoutPosition is read when the tap happens, so the item passed matches the row's
            // current position. If no listener is set, the tap does nothing.
            setDebouncedClickAction(view) { v ->
                onItemClickListener?.run{
                    onItemClick(
                        v,
                        layoutPosition,
                        this@BucketAdapter.adapter.items[layoutPosition] as ServerEndpoint
                    )
                }

            }
        }

    }
}
