/*
 * Adapter for scene menu rows, inflated from the header layout and bound through MenuItemViews. It
 * uses the same debounced click forwarding as the home menu adapter. The title comes from the
 * scene's info when the ScenesManager cache has a scene for the item's type, and from the item's
 * own description otherwise.
 */
package app.cleanup.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.home.R
import app.cleanup.home.databinding.MenuItemViews
import app.data.model.Settings2
import app.cleanup.tools.item.CleanupToolItem
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneMenuAdapter : BaseBindingAdapter<Settings2>() {

    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.cleanup_item_menu_header, parent, false)
        return SceneViewHolder(view)
    }

    inner class SceneViewHolder(itemView: View) : BaseBindingAdapter<Settings2>.BindingViewHolder(itemView) {

        init {
            itemView.setDebouncedClickAction { view ->
                onItemClickListener?.let {
                    // The layoutPosition index selects the item from the adapter's list, and no
                    // call is made when onItemClickListener is null.
                    val position = layoutPosition
                    it.onItemClick(view, position, adapter.getItems()[position] as Settings2)
                }
            }
        }

        override fun bindData(item: Settings2) {
            val menuItem = ScenesManager.getCacheFileLocator().findScene(item.type)
            // Without a cached scene, a CleanupToolItem is shown with its revision icon and its
            // description as title. Other items return leaving the icon and title unchanged.
            if (menuItem == null) {
                if (item is CleanupToolItem) {
                    val binding = binding as MenuItemViews
                    with(binding) {
                        icon.setImageResource(item.revision)
                        title.text = item.description
                    }
                }
                return
            }

            // With a scene present, the title comes from sceneInfo instead of the item's
            // description, while the icon still comes from revision.
            val binding = binding as MenuItemViews
            with(binding) {
                icon.setImageResource(item.revision)
                title.text = menuItem.sceneInfo.title
                val subtitle = menuItem.sceneInfo.subtitle
            }
        }
    }
}
