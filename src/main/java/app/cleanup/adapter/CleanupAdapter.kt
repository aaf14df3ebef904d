/*
 * Binds TypedValue2 items into cleanup menu rows: it inflates the row layout, fills each holder in
 * bindData and sends debounced row clicks to onItemClickListener. How a row looks depends on
 * extra. A null extra or a zero count shows the bare label, an action with no background and a row
 * that cannot be clicked. Otherwise the title adds the formatted count and its unit, and the
 * action gets the selected button shape.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseBindingAdapter
import app.model3.TypedValue2
import app.permission.request.setDebouncedClickAction
import app.cleaner.main.R
import app.cleaner.main.databinding.CleanupItemMenuBinding
import app.util.file.FileUtils

/**
 * Cleanup项适配器
 */
class CleanupAdapter : BaseBindingAdapter<TypedValue2>() {

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return CleanupViewHolder(
            layoutInflater.inflate(R.layout.cleanup_item_menu, parent, false)
        )
    }

    inner class CleanupViewHolder(itemView: View) : BindingViewHolder<TypedValue2, CleanupItemMenuBinding>(itemView) {
        init {
            // Debounced row click hands the clicked view, position and item to the listener
            setDebouncedClickAction(itemView) {
                // layoutPosition is read when the click happens, so the item passed is the one at
                // the holder's current position, not the one it had at bind time.
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as TypedValue2
                )
            }
        }

        override fun bindData(`object`: TypedValue2) {
            val data = `object` as TypedValue2
            (mBinding as CleanupItemMenuBinding).background.setBackgroundResource(data.version)
            if (data.extra == null || data.extra!!.count == 0L) {
                (mBinding as CleanupItemMenuBinding).titleText.text = data.label
                (mBinding as CleanupItemMenuBinding).actionText.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 221)
                (mBinding as CleanupItemMenuBinding).actionText.background = null
                // A non-clickable row does not run its click action on touch, so rows with nothing
                // counted cannot be opened.
                itemView.isClickable = false
            } else {
                (mBinding as CleanupItemMenuBinding).titleText.text =
                    StringBuilder(o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oo0000O(byteArrayOf(), 193, (mBinding as CleanupItemMenuBinding).titleText))
                        .append(data.label)
                        .append(o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 133))
                        .append(FileUtils.formatNumber(data.extra!!.count))
                        .append(FileUtils.sizeUnit(data.extra!!.count)).toString()
                // Clickability must be set back on because a recycled holder may have been turned
                // off by an earlier zero-count bind.
                itemView.isClickable = true
                (mBinding as CleanupItemMenuBinding).actionText.text = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 145)
                (mBinding as CleanupItemMenuBinding).actionText.setBackgroundResource(R.drawable.cleanup_shape_btn_sel)
            }
            (mBinding as CleanupItemMenuBinding).tagText.text = data.tag
        }
    }
}
