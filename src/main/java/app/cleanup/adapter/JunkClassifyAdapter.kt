/*
 * Shows a list of PageData rows in a RecyclerView. Each row has an icon whose background follows
 * the item's enabled flag, a title, and an info line built from a fixed string plus the item's
 * timestamp formatted as a size. Taps on the icon go through a debounced listener to the adapter's
 * item click listener, which receives the row's position and item.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.file.FileUtils as SizeFormatter
import app.main.R
import app.model3.PageData
import app.permission.request.setDebouncedClickListener
import app.ui.base2.BaseBindingAdapter
import app.main.view.databinding.CleanupItemJunkClassifyBinding

class JunkClassifyAdapter : BaseBindingAdapter<PageData>() {


    /**
     * Inflates without attaching to parent because RecyclerView adds the row view itself, and
     * adding it twice would throw.
     */
    override fun onCreateViewHolder(inflate: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ItemHolder(inflate.inflate(R.layout.cleanup_item_junk_classify, parent, false))
    }

    inner class ItemHolder(view: View) : BaseBindingAdapter.BindingViewHolder<PageData, CleanupItemJunkClassifyBinding>(view), View.OnClickListener {

        /**
         * The three views are read once from the holder's binding, so every later bindData call on
         * this recycled holder reuses them.
         */
        private val icon = (mBinding as CleanupItemJunkClassifyBinding).ivIcon
        private val title = (mBinding as CleanupItemJunkClassifyBinding).tvTitle
        private val info = (mBinding as CleanupItemJunkClassifyBinding).tvInfo

        init {
            // Only the icon is clickable, and the debounced wrapper forwards taps to onClick
            // below.
            setDebouncedClickListener(icon, this)
        }

        override fun bindData(data: PageData) {

            val bean = data as PageData

            // Both branches set a background, so a recycled row never keeps the previous item's
            // selection look.
            if (bean.enabled) {
                icon.setBackgroundResource(R.drawable.cleanup_box_round_sel)
            } else {
                icon.setBackgroundResource(R.drawable.cleanup_box_round_nor)
            }

            // The info line takes both the number and the unit from the same timestamp field, so
            // they always describe the same value.
            title.text = bean.title
            // Text is followed by the formatted size and its unit
            info.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 248)
                .plus(SizeFormatter.formatNumber(bean.timestamp))
                .plus(SizeFormatter.sizeUnit(bean.timestamp))
        }

        override fun onClick(v: View) {
            onItemClickListener?.let { listener ->
                val layoutPosition = layoutPosition
                // layoutPosition indexes adapter.items as of the last layout pass, so the listener
                // gets the item that was on screen at that spot.
                val item = adapter.items[layoutPosition]
                listener.onItemClick(v, layoutPosition, item as PageData)
            }
        }
    }
}
