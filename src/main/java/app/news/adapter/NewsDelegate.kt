/*
 * Binds ItemDescriptor items to a text-only news row: the holder inflates news_item_news, writes
 * identifier, description and author into the bound views, then hands a snapshot of those three
 * views to the item's cache consumer for a shared-element transition. The adapter's newsKey is
 * captured by every holder it creates and becomes the snapshot key.
 */
package app.news.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.binding.BaseBindingAdapter
import app.news.R
import app.news.binding.NewsBinding
import app.ui.transition.ItemDescriptor
import app.ui.transition.SharedElementSnapshot

class NewsDelegate( val newsKey:String) : BaseBindingAdapter<ItemDescriptor>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
    ): RecyclerView.ViewHolder = NewsHolder(inflater.inflate(R.layout.news_item_news, viewGroup, false))

    inner class NewsHolder(view: View) : BindingViewHolder<ItemDescriptor, NewsBinding>(view) {
        // Shared-element snapshot, built once on first bind
        val viewsLazy = lazy {
            SharedElementSnapshot(
                newsKey,
                view.rootView,
                arrayListOf<View>(
                    (binding as NewsBinding).title,
                    (binding as NewsBinding).description,
                    (binding as NewsBinding).author,
                ),
                mutableListOf()
            )
        }

        override fun bindData(item: ItemDescriptor) {
            item.let { it ->
                (binding as NewsBinding).title.text = it.identifier
                (binding as NewsBinding).description.text = it.description

                (binding as NewsBinding).author.text = it.author
                // The safe call skips its argument when cache is null, so the lazy snapshot is
                // created on the first bind whose item has a cache, and later binds of this
                // recycled holder pass that same instance.
                it.cache?.accept(viewsLazy.value)
            }
        }
    }
}
