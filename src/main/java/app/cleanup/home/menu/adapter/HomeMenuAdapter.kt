/*
 * Adapter for home menu rows, each inflated from the home menu layout and bound through
 * HomeMenuItemViews. Each row carries a debounced click that forwards the item at its position to
 * the adapter's listener. Binding looks up the item's type in the ScenesManager cache locator to
 * choose how the row is filled.
 */
package app.cleanup.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.home.R
import app.cleanup.home.databinding.HomeMenuItemViews
import app.data.model.Settings2
import app.cleanup.tools.item.CleanupToolItem
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomeMenuAdapter : BaseBindingAdapter<Settings2>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.cleanup_item_menu_home, parent, false)
        return HomeViewHolder(view)
    }

    inner class HomeViewHolder(itemView: View) : BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickAction { view ->
                onItemClickListener?.let {
                    // The item is read from the adapter's list at layoutPosition, so the listener
                    // receives the entry the row currently shows. If no listener is set, nothing
                    // happens.
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.getItems()[position] as Settings2)
                }
            }
        }

        override fun bindData(item: Settings2) {
            val menuItem = ScenesManager.getCacheFileLocator().findScene(item.type)
            // With no scene for this type, only a CleanupToolItem gets its icon set from revision.
            // Any other item returns with the views left as they were.
            if (menuItem == null) {
                if (item is CleanupToolItem) {
                    val binding = binding as HomeMenuItemViews
                    with(binding) {
                        icon.setImageResource(item.revision)
                    }
                }
                return
            }

            // When a scene is found, the icon comes from the item's revision whatever the item's
            // type.
            val binding = binding as HomeMenuItemViews
            with(binding) {
                icon.setImageResource(item.revision)
                val subtitle = menuItem.sceneInfo.subtitle
            }
        }
    }
}
