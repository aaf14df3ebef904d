/*
 * A MultiType binder that inflates the ad row layout, sets the title from the row's summary, sets
 * fixed source and date texts, and loads the first item's image. Each holder stores its bound row
 * in item. The click listener is attached once per holder, and it reads item at click time, so it
 * always forwards the row that is currently bound.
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
import com.drakeet.multitype.ItemViewBinder
import app.util.text.codec.lookup.ResourceLookup

class FeedAdAdapter(val clickListener: ItemClickListener) : ItemViewBinder<BaseRow, FeedAdAdapter.AdViewHolder>() {

    inner class AdViewHolder(view: View) : BaseViewHolder2(view) {
        val titleView: TextView = view.findViewById(ViewIds.title)
        val fromView: TextView = view.findViewById(ViewIds.from)
        val dateView: TextView = view.findViewById(ViewIds.date)
        val imageView: ImageView = view.findViewById(ViewIds.image1)

        init {
            // If item is not a BaseRow, for example before the first bind, the click is ignored.
            view.setOnClickListener { clicked ->
                (item as? BaseRow)?.let { row -> clickListener.onItemClick(row, clicked) }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AdViewHolder {
        val view = inflater.inflate(LayoutIds.nf__item_new_feed_ad, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(adHolder: AdViewHolder, adRow: BaseRow) {
        // Binding is skipped when the holder has no adapter position, and the views then keep
        // whatever they last showed.
        adHolder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            adRow.bind(adHolder.itemView)
            adHolder.item = adRow
            adHolder.titleView.text = adRow.getSummary()
            adHolder.fromView.text = ResourceLookup.lookup(byteArrayOf(), 203)
            adHolder.dateView.text = ResourceLookup.lookup(byteArrayOf(), 217)

            val imageEntries = adRow.getItems()
            val imageView = adHolder.imageView
            // Visibility is reset on every bind because holders are recycled; if the row has no
            // items, nothing new is bound into the image view.
            imageView.visibility = View.VISIBLE
            imageEntries.firstOrNull()?.bind(imageView)
        }
    }
}
