/*
 * Binds advertisement items from an ItemDescriptor list into inflated ad rows, filling the title,
 * cover image, link text, action label and icon. onCreateViewHolder inflates the row layout and
 * wraps it in an AdViewHolder, whose bindData fills the views on each bind. When the item carries
 * a cache, bindData hands it the holder's shared-element snapshot. That snapshot is built lazily
 * on the first bind and then reused for every later bind of the same holder, so it keeps pointing
 * at this holder's views.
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
import app.main.feature.news.databinding.AdViews
import support.strings.StringDecoder
import cipher.strings.StringCipher

class NewsAdDelegate(val sectionId: String)
        : BaseBindingAdapter<ItemDescriptor>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup)
            : RecyclerView.ViewHolder {
        // The row is inflated against parent only for its layout params, because RecyclerView adds
        // the row to the list itself.
        val itemView = inflater.inflate(
                R.layout.news_item_news_ad, parent, false)
        return AdViewHolder(itemView)
    }

    inner class AdViewHolder(parent: View) : BindingViewHolder<ItemDescriptor, AdViews>(parent) {
        // Views taking part in the shared-element transition, collected on first use
        val viewModel: Lazy<SharedElementSnapshot>
                = lazy { SharedElementSnapshot(
                sectionId,
                parent.rootView,
                arrayListOf<View>(
                        (binding as AdViews).titleText,
                        (binding as AdViews).coverImage,
                        (binding as AdViews).linkText,
                        (binding as AdViews).iconImage,
                        (binding as AdViews).actionButton),
                arrayListOf<View>(
                        (binding as AdViews).labelText))
        }

        override fun bindData(rawData: ItemDescriptor) {
            val data = rawData as ItemDescriptor
            val title = data.identifier
            // A null or empty title hides the text view instead of leaving blank space; the other
            // branch resets VISIBLE because a recycled holder may have been hidden by an earlier
            // bind.
            if (title.isNullOrEmpty()) {
                (binding as AdViews).titleText.visibility = View.GONE
            } else {
                (binding as AdViews).titleText.visibility = View.VISIBLE
                (binding as AdViews).titleText.text = title
            }

            // The cover URL is the first tag, and a null or empty tag list gives "", so the loader
            // is still called on every bind.
            val url: String = if (data.tags.isNullOrEmpty()) {
                ""
            } else {
                data.tags?.get(0) ?: ""
            }

            ImageLoader.instance.loader((binding as AdViews).coverImage, url)
            // With no url on the item, the link text falls back to a decoded constant.
            val urlAdOpt: String = data.url ?: StringDecoder.decode(byteArrayOf(), 157)

            (binding as AdViews).linkText.text = urlAdOpt

            // The enabled flag picks between two decoded labels for the action button, each from a
            // different decoder.
            val openWith: String = if (data.enabled) {
                StringDecoder.decode(byteArrayOf(), 90)
            } else {
                StringCipher.decode(byteArrayOf(), 7)
            }
            (binding as AdViews).actionButton.text = openWith

            ImageLoader.instance.loader((binding as AdViews).iconImage, data.imageUrl ?: "")
            // Only items with a cache receive the snapshot, and reading value here creates it on
            // the holder's first bind.
            data.cache?.accept(viewModel.value)
        }
    }
}
