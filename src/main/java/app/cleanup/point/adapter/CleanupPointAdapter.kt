/*
 * Shows a list of ChannelType items as cleanup points in a RecyclerView. Each row holder sets an
 * icon, title and subtitle chosen by the item's type, and sends taps on its button to the
 * adapter's item click listener along with the row's current item.
 */
package app.cleanup.point.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ChannelType
import app.cleaner.feature.cleanup.R
import app.cleaner.feature.cleanup.databinding.CleanupPointBinding
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter

class CleanupPointAdapter : BaseBindingAdapter<ChannelType>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false lets the RecyclerView attach the row itself, while the parent still sizes
        // the layout params.
        val view = inflater.inflate(R.layout.cleanup_item_point, parent, false)
        return CleanupPointViewHolder(view)
    }

    /**
     * The click action is set once in init, so a recycled holder keeps it and looks up its item
     * only when tapped.
     */
    inner class CleanupPointViewHolder(view: View) : BindingViewHolder<Any, CleanupPointBinding>(view) {
        init {
            // layoutPosition is read at tap time, so the item passed is the one the row shows now;
            // with no listener set, the tap does nothing.
            setDebouncedClickAction(mBinding.button) { view ->
                onItemClickListener?.onItemClick(view, layoutPosition, adapter.items[layoutPosition] as ChannelType)
            }
        }

        override fun bindData(item: Any) {
            val channelType = item as ChannelType
            // Icon and texts depend on the point type
            when (channelType.type) {
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 135) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_notify)
                    mBinding.title.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 74)
                    mBinding.subtitle.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 119)
                }
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 182) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.title.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 179)
                    mBinding.subtitle.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 76)
                }
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 130) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_auto_clean)
                    mBinding.title.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 103)
                    mBinding.subtitle.text = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 100)
                }
                // Uses the same icon as the second branch but sets its own title and subtitle.
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 54) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_win)
                    mBinding.title.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 142)
                    mBinding.subtitle.text = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 49)
                }
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 44) -> {
                    mBinding.icon.setImageResource(R.drawable.cleanup_icon_point_clean_alert)
                    mBinding.title.text = o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 99)
                    mBinding.subtitle.text = o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 236)
                }
            }
        }
    }
}
