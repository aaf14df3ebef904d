/*
 * Shows ParcelHolder items as menu rows. Each item's type is looked up in ScenesManager to get a
 * page. The page's scene info supplies the title and subtitle, and the item supplies the icon. If
 * the lookup finds no page, only the title is set, to a fixed resolved text, and binding stops. A
 * debounced tap on the whole row passes the position and item to onItemClickListener, when one is
 * set.
 */
package app.scenes.hostdelay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.core.di.component.holder.AppComponentHolder
import app.ui.base2.BaseBindingAdapter
import app.permission.request.setDebouncedClickAction
import app.scenes.landing.LayoutRes
import app.scenes.landing.databinding.ScenesMenuJumpBinding
import app.data.model.ParcelHolder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class ScenesMenuAdapter : BaseBindingAdapter<ParcelHolder>() {

    inner class ScenesMenuViewHolder(view: View) : BindingViewHolder<Any, ScenesMenuJumpBinding>(view) {
        override fun bindData(`object`: Any) {
            val item = `object` as ParcelHolder
            val binding = mBinding as ScenesMenuJumpBinding
            binding.item = item
            val page = ScenesManager.instance.getPage(item.type)
            // Without a page there is no scene info, so only the title can be filled.
            if (page == null) {
                binding.titleView.setText(
                    o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 70)
                )
                return
            }
            binding.iconView.setImageResource(item.iconRes)
            binding.titleView.setText(page.getSceneInfo().sceneName)
            binding.subtitleView.setText(page.getSceneInfo().description)

            val layoutParams = binding.container.layoutParams as RecyclerView.LayoutParams
            // Starting at 0 makes every row other than the first menu entry reset its topMargin,
            // which matters when a holder is recycled.
            var margin = 0
            // Only the first menu entry in the list gets an 8dp top margin
            if (adapterItems?.firstOrNull { it is ParcelHolder } == item) {
                val resources = AppComponentHolder.baseAppComponent.context.resources
                // The 8dp are turned into pixels by truncating density * 8 + 0.5, which rounds to
                // the nearest whole number: a density of 2.75 gives 22.0 + 0.5 = 22.5, which
                // becomes 22.
                margin = (o0o0o00O.oOO000o0.o0o0o00O.o00OOOO0.o00OOOO0.oOO0000o(byteArrayOf(), 149, resources).density * 8.0f + 0.5f).toInt()
            }
            layoutParams.topMargin = margin
        }

        init {
            setDebouncedClickAction(view) {
                if (onItemClickListener != null) {
                    // The position is read at click time, so the item passed is the one the row
                    // shows now.
                    val pos = layoutPosition
                    onItemClickListener!!.onItemClick(it, pos, adapter.items[pos] as ParcelHolder)
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return ScenesMenuViewHolder(
            inflater.inflate(LayoutRes.scenes_item_menu_jump, parent, false)
        )
    }
}
