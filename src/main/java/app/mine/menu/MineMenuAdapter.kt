/*
 * Shows a list of Item menu entries, one row per item from mine_item_menu, with either a Lottie
 * animation or a static drawable chosen by the item's type. Each MineMenuHolder sets up a
 * debounced click that passes the view, the position and the item to the shared
 * onItemClickListener. showLottie and showIcon each hide the other view, so a recycled row never
 * shows both.
 */
package app.mine.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.module.mine.R
import app.core.module.mine.databinding.MineMenuBinding
import app.feature.core.common.model.Item
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter

class MineMenuAdapter : BaseBindingAdapter<Item>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return MineMenuHolder(inflater.inflate(R.layout.mine_item_menu, parent, false))
    }

    inner class MineMenuHolder(itemView: View) : BindingViewHolder<Item, MineMenuBinding>(itemView) {

        init {
            // The item is looked up by layoutPosition when the click happens, so it matches the
            // row's current place; with no listener set, clicks do nothing.
            setDebouncedClickAction(itemView) { view ->
                onItemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    this@MineMenuAdapter.adapter.items[layoutPosition] as Item
                )
            }
        }

        /**
         * Types outside 0 to 5 match no branch, so a recycled row keeps the visuals of the item it
         * last showed.
         */
        override fun bindData(anyData: Item) {
            val data = anyData as Item
            val itemBinding = mBinding
            itemBinding.item = data
            // Types 0 and 2 show a Lottie animation, the others a static icon
            when (data.type) {
                // The first string goes to setAnimation and the second to imageAssetsFolder,
                // following showLottie's parameter order.
                0 -> showLottie(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 115),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 186)
                )
                1 -> showIcon(R.drawable.mine_icon_lottery_card)
                2 -> showLottie(
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 120),
                    o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 222)
                )
                3 -> showIcon(R.drawable.mine_icon_phrase)
                4 -> showIcon(R.drawable.mine_icon_setting)
                5 -> showIcon(R.drawable.mine_icon_about)
            }
        }

        fun showLottie(anim: String, images: String) {
            mBinding.apply {
                iconImage.visibility = View.GONE
                lottieView.visibility = View.VISIBLE
                // The images folder is set before the animation is loaded, so image references in
                // the animation are looked up in that folder.
                lottieView.imageAssetsFolder = images
                lottieView.setAnimation(anim)
            }
        }

        fun showIcon(icon: Int) {
            mBinding.apply {
                lottieView.visibility = View.GONE
                iconImage.visibility = View.VISIBLE
                iconImage.setImageResource(icon)
            }
        }
    }
}
