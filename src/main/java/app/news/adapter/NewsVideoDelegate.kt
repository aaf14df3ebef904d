/*
 * Binds video items into inflated news rows, showing the title, the author and a cover image
 * loaded from the first tag. onCreateViewHolder inflates the row and wraps it in a
 * VideoViewHolder, whose bindData fills the views and passes the holder's shared-element snapshot
 * to the item's cache. The snapshot lists title, cover and author as shared views, with an empty
 * second list.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import image.loader.ImageLoader
import app.ui.transition.ItemDescriptor
import app.ui.transition.SharedElementSnapshot
import app.base.binding.BaseBindingAdapter
import app.main.feature.news.R
import app.main.feature.news.databinding.VideoViews

class NewsVideoDelegate(val sectionId: String)
        : BaseBindingAdapter<ItemDescriptor>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
            : RecyclerView.ViewHolder {
        val itemView = inflater.inflate(
                R.layout.news_item_news_video, parent, false)
        return VideoViewHolder(itemView)
    }

    inner class VideoViewHolder(parent: View) : BindingViewHolder<ItemDescriptor, VideoViews>(parent) {
        // Views taking part in the shared-element transition, collected on first use
        val viewModel: Lazy<SharedElementSnapshot>
                = lazy { SharedElementSnapshot(
                sectionId,
                parent.rootView,
                arrayListOf<View>(
                        (binding as VideoViews).titleText,
                        (binding as VideoViews).coverImage,
                        (binding as VideoViews).authorText),
                arrayListOf())
        }

        override fun bindData(rawData: ItemDescriptor) {
            val data = rawData as ItemDescriptor
            (binding as VideoViews).titleText.text = data.identifier
            (binding as VideoViews).authorText.text = data.author
            // A null or empty tag list gives "" as the cover URL, so the image loader is still
            // invoked on every bind.
            val url: String = if (data.tags != null
                    && data.tags!!.isNotEmpty()) data.tags!![0] else ""

            ImageLoader.instance.loader((binding as VideoViews).coverImage,
                    url)
            // The snapshot is created once per holder, on its first bind, and reused afterwards.
            data.cache?.accept(viewModel.value)
        }
    }
}
