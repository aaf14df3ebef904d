/*
 * Lists Bookmark items in a RecyclerView, each row with a checkbox, days text, a thumbnail and a
 * mark view. Each holder sends whole-row clicks to the base adapter's onItemClickListener. Clicks
 * on the check area go to this adapter's own itemClickListener, so callers can tell opening an
 * item from selecting it. bindData reads the shared SelectionStore instance's current items to
 * pick the checkbox drawable. When that list changes, the affected rows must be bound again to
 * show the new state.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseBindingAdapter
import androidx.databinding.ViewDataBinding
import app.permission.request.setDebouncedClickAction
import app.cleanup.gallery.GalleryDrawables
import app.gallery.ui.GalleryLayouts
import app.cleanup.gallery.databinding.CleanupxItemRecycledBinding
import app.data.model3.Bookmark
import app.task.queue2.PopupDialog as SelectionStore
import app.gallery.util.TimeUtils
import com.bumptech.glide.Glide

class RecycledAdapter : BaseBindingAdapter<Bookmark>() {

    /**
     * Gets only clicks on checkLayout, separate from the base adapter's listener. While it is
     * null, those clicks do nothing.
     */
    var itemClickListener: ItemClickCallback<Bookmark>? = null

    interface ItemClickCallback<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(GalleryLayouts.cleanupx_item_recycled, parent, false)
        return RecycledViewHolder(view)
    }

    inner class RecycledViewHolder(view: View) : BindingViewHolder<Bookmark, ViewDataBinding>(view) {
        init {

            setDebouncedClickAction(view) {
                onItemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Bookmark)
            }

            // This runs in init, so mBinding must already be set by the BindingViewHolder
            // constructor before this cast.
            setDebouncedClickAction((mBinding as CleanupxItemRecycledBinding).checkLayout) {
                itemClickListener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as Bookmark)
            }

        }

        override fun bindData(data: Bookmark) {
            val bookmark = data as Bookmark

            // If the store holds no value yet, the result is null, the comparison with true gives
            // false, and the row shows as unselected. contains depends on how Bookmark defines
            // equality.
            val existed = SelectionStore.instance.items.value
                ?.contains(bookmark) == true

            if (existed) {
                (mBinding as CleanupxItemRecycledBinding).checkIcon.setBackgroundResource(GalleryDrawables.cleanupx_checkbox_selected)
            } else {
                (mBinding as CleanupxItemRecycledBinding).checkIcon.setBackgroundResource(GalleryDrawables.cleanupx_checkbox_unselected)
            }

            // The days text is set only when position is non-null. Otherwise the TextView keeps
            // whatever an earlier bound item left there.
            data.position?.let {
                val daysText = (mBinding as CleanupxItemRecycledBinding).daysText
                val builder = o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oo00o00(byteArrayOf(), 111, daysText)
                // position is converted to Long and passed to TimeUtils.daysSince. The day count
                // goes between the builder's starting text and the suffix appended after it.
                val days = TimeUtils.daysSince(it.toLong())
                daysText.text =
                    builder
                        .append(days)
                        .append(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 76))
                        .toString()
            }

            // The thumbnail model is the bookmark's title value, loaded at full target size.
            Glide
                .with((mBinding as CleanupxItemRecycledBinding).thumbImage)
                .load(data.title)
                .into((mBinding as CleanupxItemRecycledBinding).thumbImage)

            // Both branches set visibility, so a reused row never keeps the last bookmark's mark.
            if (data.path == o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 201)) {
                (mBinding as CleanupxItemRecycledBinding).markView.visibility = View.VISIBLE
            } else {
                (mBinding as CleanupxItemRecycledBinding).markView.visibility = View.GONE
            }
        }
    }
}
