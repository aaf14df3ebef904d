/*
 * Binds feed rows to a large image card. It follows the same create-then-bind flow as the smaller
 * image card: cached views, the row stored on the holder for clicks, and the first item's image.
 * It differs in using a separate layout, filling the date view by a call instead of from the row's
 * label, and leaving image sizing to that layout.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ad.response.MessageTabBase as BaseRow
import app.ad.response.LayoutIds
import app.ad.response.ViewIds
import app.ui.textscale.TextScaler
import com.drakeet.multitype.ItemViewBinder

class NewFeedImageAdapter(val listener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_image, parent, false)
        return NewFeedImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        val viewHolder = holder as NewFeedImageViewHolder
        val cardItem = data as BaseRow

        val index = viewHolder.adapterPosition
        // Binding is skipped when the holder has no adapter position, so its old contents remain.
        if (index == RecyclerView.NO_POSITION) return

        cardItem.bind(viewHolder.itemView)
        // Stored before the texts are set so the click handler always sees the row currently
        // bound.
        viewHolder.item = cardItem
        viewHolder.titleView.text = cardItem.getSummary()
        viewHolder.sourceView.text = cardItem.getTitle()
        viewHolder.dateView.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 253)

        val urls = cardItem.getItems()
        viewHolder.imageView.visibility = View.VISIBLE
        // Only the first item is shown; with an empty list the image keeps its previous content
        // and impressionTracker is not bound.
        if (urls.isNotEmpty()) {
            urls[0].bind(viewHolder.imageView)
            viewHolder.impressionTracker.bindView(viewHolder.itemView)
        }
    }

    /**
     * The inner class gives the click lambda access to the outer listener; no layout params are
     * changed here, so the image keeps the size from its layout.
     */
    inner class NewFeedImageViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val sourceView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val impressionTracker = TextScaler()

        init {
            // Clicks are forwarded only when the holder currently holds a BaseRow.
            view.setOnClickListener {
                val cardItem = item as? BaseRow
                if (cardItem != null) {
                    listener.onItemClick(cardItem, it)
                }
            }
        }
    }
}
