/*
 * Binds feed rows with three text fields and up to three images into a RecyclerView through the
 * MultiType ItemViewBinder API. Each view holder is built once per inflated view: it routes taps
 * to the listener and sets the image strip's height a single time. onBindViewHolder then fills the
 * text and images from the row every time RecyclerView reuses that view.
 */
package app.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ads.AdEventReporter
import app.ui.textscale.TextScaler
import app.ad.response.MessageTabBase as BaseRow
import app.ad.response.LayoutIds
import app.ad.response.ViewIds
import com.drakeet.multitype.ItemViewBinder
import com.guard.runtime.bridge.CallBridge

import kotlin.math.roundToInt

/**
 * Every item and holder passed to this binder must be a BaseRow and a NewFeedViewHolder, because
 * onBindViewHolder casts both without a check and a mismatch throws ClassCastException.
 */
class NewFeedAdapter(val listener: ItemClickListener) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /**
     * Looks up its views once when it is created, so binding does not search the layout again.
     */
    inner class NewFeedViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageViews: Array<ImageView> = arrayOf(view.findViewById<ImageView>(ViewIds.image1), view.findViewById<ImageView>(ViewIds.image2), view.findViewById<ImageView>(ViewIds.image3))
        val exposureTracker: TextScaler = TextScaler()

        init {
            view.setOnClickListener {
                // The row is read from item when the tap happens, so it is always the last bound
                // row; before the first bind, or if item is not a BaseRow, the tap is ignored.
                val baseRow = item as? BaseRow ?: return@setOnClickListener
                listener.onItemClick(baseRow, view)
            }

            // Image height: a third of the screen width less the margins, at a 1.4 width-to-height ratio
            val linearLayout = imageViews.first().parent as ViewGroup
            val layoutParams = linearLayout.layoutParams
            // Without layout params the strip keeps the height it was inflated with.
            if (layoutParams != null) {
                val screenWidth = AdEventReporter.screenWidth()
                val density = CallBridge.call(byteArrayOf(), 42, view.context.resources).density
                val times = 2f
                // Example: a 1080 px screen at density 3 gives 12*3*2 = 72 and 3*4*2 = 24, so
                // (1080 - 72 - 24) / 3 = 328 px per image, and 328 / 1.4 rounds to a 234 px strip
                // height.
                val width = ((screenWidth - (12 * density * times).toInt() - density * 4 * times) / 3.0f).roundToInt()
                layoutParams.height = (width / 1.4f).roundToInt()
                linearLayout.layoutParams = layoutParams
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val holder2 = holder as NewFeedViewHolder
        val item2 = item as BaseRow
        // A holder without a position reports -1 and is left as it was.
        if (holder2.adapterPosition != -1) {
            item2.bind(holder2.itemView)
            // Storing the row here is what the click handler reads.
            holder2.item = item2
            holder2.titleView.text = item2.getSummary()
            holder2.fromView.text = item2.getTitle()
            holder2.dateView.text = item2.getLabel()
            val list = item2.getItems()

            val size = holder2.imageViews.size
            var i = 0
            while (i < size) {
                val imageView = holder2.imageViews[i]
                // Unused slots become INVISIBLE, so they keep their space. With two images only
                // slot 2 is hidden, and with none all three are hidden.
                if (i > list.lastIndex) {
                    imageView.setVisibility(View.INVISIBLE)
                } else {
                    imageView.setVisibility(View.VISIBLE)
                    list[i].bind(imageView)
                }
                i++
            }
            // Runs on every bind, after the text and images are set.
            holder2.exposureTracker.bindView(holder2.itemView)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passes false so the view is not attached to parent here, because RecyclerView adds it
        // itself.
        return NewFeedViewHolder(inflater.inflate(LayoutIds.nf__item_new_feed_3, parent, false))
    }
}
