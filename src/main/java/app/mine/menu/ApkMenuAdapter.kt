/*
 * Lists Placeholder menu entries as rows from mine_item_menu_apk: each holder sends debounced taps
 * to the adapter's click listener, and binding shows a fixed wealth icon in place of the normal
 * one when type is 0.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base2.BaseBindingAdapter
import app.main.view.click.setDebouncedClickAction
import app.feature.user.mine.R
import app.feature.user.mine.databinding.MineItemMenuApkBinding
import app.feature.core.common.model.Placeholder

class ApkMenuAdapter : BaseBindingAdapter<Placeholder>() {
    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ApkViewHolder(
            inflater.inflate(
                R.layout.mine_item_menu_apk,
                parent,
                false
            )
        )
    }

    inner class ApkViewHolder(itemView: View) : BindingViewHolder<Placeholder, MineItemMenuApkBinding>(itemView) {
        init {
            // layoutPosition is read at tap time, so the listener gets the row's current item;
            // with no listener set the tap does nothing.
            itemView.setDebouncedClickAction { view ->
                onItemClickListener?.onItemClick(view, layoutPosition, this@ApkMenuAdapter.adapter.items[layoutPosition] as Placeholder)
            }
        }

        override fun bindData(e: Placeholder) {
            (mBinding as MineItemMenuApkBinding).item = e
            if (e.type == 0) {
                val icon = R.drawable.mine_icon_god_of_wealth
                (mBinding as MineItemMenuApkBinding).normalIcon.visibility = View.GONE
                (mBinding as MineItemMenuApkBinding).wealthIcon.visibility = View.VISIBLE
                (mBinding as MineItemMenuApkBinding).wealthIcon.setImageResource(icon)
            }
        }
    }
}
