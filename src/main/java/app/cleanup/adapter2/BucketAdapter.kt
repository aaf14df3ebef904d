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
import app.cleanup.permission.request.setDebouncedClickAction

import o0o0o00O.oOOO0ooo.o00OOOO0.oooO00o0
import o0o0o00O.oOOO0ooo.o00OOOO0.o00oOoO.o0OoOOo0.oooO00o0.oo0oo00O_2
import o0o0o00O.oOOO0ooo.o00OOOO0.ooOOoo00.o0o0o00O_2

class BucketAdapter : BaseBindingAdapter<ServerEndpoint>(){
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view =
            inflater.inflate(GalleryLayouts.cleanupx_item_bucket, parent, false)
        return BucketViewHolder(view)
    }
    inner class BucketViewHolder(view: View): BindingViewHolder(view) {
        override fun bindData(data: Any) {
            data as ServerEndpoint
            val r = DensityUtil.dpToPx(8f)
            val options = o0o0o00O_2().o0Oo0O0O(
                oo0oo00O_2(r),
                true
            ).ooOOoo00(DensityUtil.dpToPx(300f), DensityUtil.dpToPx(300f))
            if(data.host.isNullOrEmpty()){
                (binding as CleanupxItemBucketBinding).emptyView.visibility = View.VISIBLE
                (binding as CleanupxItemBucketBinding).coverView.visibility = View.GONE
            }else{
                (binding as CleanupxItemBucketBinding).emptyView.visibility = View.GONE
                (binding as CleanupxItemBucketBinding).coverView.visibility = View.VISIBLE
                oooO00o0.o0o0o00O((binding as CleanupxItemBucketBinding).imageView).o0oo0ooo()
                    .o00oOoo0(data.host).oOOo0o0_3(options)
                    .o0o0O00(GalleryResources.cleanup_gallery_images_placeholder)
                    .O00O0OOO(GalleryResources.cleanup_gallery_images_placeholder)
                    .oooOO00((binding as CleanupxItemBucketBinding).imageView)
            }

            (binding as CleanupxItemBucketBinding).titleView.text = data.label

            if(data.isSecure()){
                (binding as CleanupxItemBucketBinding).arrowView.visibility = View.VISIBLE
            }else{
                (binding as CleanupxItemBucketBinding).arrowView.visibility = View.GONE
            }

        }

        init {
            view.setDebouncedClickAction { v ->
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
