/*
 * Binds ItemDescriptor items to a news row with an image strip: the holder writes identifier and
 * author, shows or hides imageContainer based on the item's tags and loads pictures through
 * ImageLoader, then passes a snapshot of title, author and imageContainer to the item's cache
 * consumer. The newsKey given to the adapter keys every snapshot its holders create.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingAdapter
import app.news.R
import app.news.binding.NewsImageBinding
import image.loader.ImageLoader
import app.ui.transition.ItemDescriptor
import app.ui.transition.SharedElementSnapshot

class NewsImageDelegate(val newsKey: String) : BaseBindingAdapter<ItemDescriptor>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): RecyclerView.ViewHolder = NewsImageHolder(inflater.inflate(R.layout.news_item_news_image3, viewGroup, false))

    inner class NewsImageHolder(view: View) : BindingViewHolder<ItemDescriptor, NewsImageBinding>(view) {
        // Shared-element snapshot, built once on first bind
        val viewsLazy = lazy {
            SharedElementSnapshot(
                newsKey,
                view.rootView,
                arrayListOf<View>(
                    (binding as NewsImageBinding).title,
                    (binding as NewsImageBinding).author,
                    (binding as NewsImageBinding).imageContainer,
                ),
                mutableListOf()
            )
        }

        override fun bindData(item: ItemDescriptor) {
            item.let { it ->
                (binding as NewsImageBinding).title.text = it.identifier
                (binding as NewsImageBinding).author.text = it.author

                val pics = it.tags
                // Both branches set visibility because holders are recycled, so a row that showed
                // images must hide the container again when rebound to an item whose tags are null
                // or empty.
                if (pics.isNullOrEmpty()) {
                    (binding as NewsImageBinding).imageContainer.visibility =  View.GONE
                } else {
                    (binding as NewsImageBinding).imageContainer.visibility =  View.VISIBLE
                    // The first three tags feed image1, image2 and image3 in that order.
                    ImageLoader.instance.loader((binding as NewsImageBinding).image1, pics[0])
                    ImageLoader.instance.loader((binding as NewsImageBinding).image2, pics[1])
                    ImageLoader.instance.loader((binding as NewsImageBinding).image3, pics[2])
                }


                // The argument is evaluated only when cache is non-null, so the snapshot is built
                // on the first such bind and reused for the rest of this holder's life.
                it.cache?.accept(viewsLazy.value)
            }
        }
    }


}
