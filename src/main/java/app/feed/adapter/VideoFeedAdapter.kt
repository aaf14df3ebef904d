/*
 * Binds feed rows with three text fields and a single image into a RecyclerView through the
 * MultiType ItemViewBinder API. The view holder routes taps to the listener using the row stored
 * at bind time. onBindViewHolder fills the text and the first image each time a view is reused.
 * Unlike the three-image binder, it does not change the image's size.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.textscale.TextScaler
import app.ad.response.MessageTabBase as BaseRow
import app.ad.response.LayoutIds
import app.ad.response.ViewIds
import com.drakeet.multitype.ItemViewBinder

/**
 * The item and holder must be a BaseRow and a VideoFeedViewHolder, because both are cast without a
 * check in onBindViewHolder.
 */
class VideoFeedAdapter(val listener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    inner class VideoFeedViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById<TextView>(ViewIds.title)
        val fromView: TextView = view.findViewById<TextView>(ViewIds.from)
        val dateView: TextView = view.findViewById<TextView>(ViewIds.date)
        val imageView: ImageView = view.findViewById<ImageView>(ViewIds.image1)
        val exposureTracker = TextScaler()

        init {
            view.setOnClickListener {
                // The tap is ignored until onBindViewHolder has stored a BaseRow in item.
                val baseRow = item as? BaseRow ?: return@setOnClickListener
                listener.onItemClick(baseRow, view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder2 = holder as VideoFeedViewHolder
        val item2 = item as BaseRow
        // A holder without a position (-1) is skipped, so none of its views change.
        if (holder2.adapterPosition != -1) {
            item2.bind(holder2.itemView)
            holder2.item = item2
            holder2.titleView.text = item2.getSummary()
            holder2.fromView.text = item2.getTitle()
            holder2.dateView.text = item2.getLabel()
            val items = item2.getItems()
            val imageView = holder2.imageView
            // The image is made visible on every bind, even when the row has no images.
            imageView.visibility = View.VISIBLE
            // Only items[0] is used, and any further images are ignored. When the list is empty,
            // nothing is bound to the image and exposureTracker is not bound either.
            if (items.isNotEmpty()) {
                items[0].bind(imageView)
                holder2.exposureTracker.bindView(holder2.itemView)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes false so RecyclerView, not the inflater, attaches the view to parent.
        return VideoFeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_video, parent, false))
    }
}
