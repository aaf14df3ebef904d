/*
 * Binds feed rows to an image card. onCreateViewHolder inflates the layout and builds a holder
 * that caches its views, sizes the image and installs the click handler once. onBindViewHolder
 * then fills those cached views from each row and stores the row on the holder, so a later click
 * reports whichever row the holder shows.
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
import app.ads.AdEventReporter
import kotlin.math.roundToInt

class FeedImageAdapter(val listener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_1, parent, false)
        return FeedImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // Both casts throw if this binder is handed another holder type or a row that is not a
        // BaseRow.
        val viewHolder = holder as FeedImageViewHolder
        val cardItem = data as BaseRow

        val index = viewHolder.adapterPosition
        // A holder without an adapter position is left unbound, keeping whatever it showed before.
        if (index == RecyclerView.NO_POSITION) return

        cardItem.bind(viewHolder.itemView)
        // The click handler set up in the holder's init reads this field at click time, so it must
        // be assigned on every bind.
        viewHolder.item = cardItem
        viewHolder.titleView.text = cardItem.getSummary()
        viewHolder.sourceView.text = cardItem.getTitle()
        viewHolder.dateView.text = cardItem.getLabel()

        val urls = cardItem.getItems()
        viewHolder.imageView.visibility = View.VISIBLE
        // With no items, the image view stays visible but keeps any image from an earlier bind,
        // and impressionTracker is not bound.
        if (urls.isNotEmpty()) {
            urls[0].bind(viewHolder.imageView)
            viewHolder.impressionTracker.bindView(viewHolder.itemView)
        }
    }

    /**
     * Declared inner so its click handler can reach the outer binder's listener; a click while
     * item is null or not a BaseRow does nothing.
     */
    inner class FeedImageViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val sourceView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)
        val impressionTracker = TextScaler()

        init {
            view.setOnClickListener {
                val cardItem = item as? BaseRow
                if (cardItem != null) {
                    listener.onItemClick(cardItem, it)
                }
            }

            // Image takes 133/360 of the screen width; its height is 0.56 of that width.
            val layoutParams = imageView.layoutParams
            if (layoutParams != null) {
                // Multiplying before the integer division keeps precision, e.g. a width of 1080
                // gives 1080*133/360 = 399 wide and 399*0.56 = 223.44, rounded to 223 high.
                val itemWidth = AdEventReporter.screenWidth() * 133 / 360
                layoutParams.width = itemWidth
                layoutParams.height = itemWidth.toFloat().times(0.56f).roundToInt()
                imageView.layoutParams = layoutParams
            }
        }
    }
}
