/*
 * Fills RecyclerView menu rows, each with an icon, a title and a description, from Settings2
 * entries. Row text comes first from the scene that ScenesManager returns for the entry's type.
 * With no scene, a CleanupToolItem supplies its own fields, and any other entry gets only a
 * decoded title. Debounced clicks pass the row position and entry to the adapter's item click
 * listener.
 */
package app.cleanup.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.home.HomeHeaderFragment.CharaItemViews
import app.cleanup.home.R
import app.cleanup.tools.item.CleanupToolItem
import app.data.model.Settings2
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter
import strings.cipher.ByteDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class CharaItemAdapter : BaseBindingAdapter<Settings2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        val view = inflater.inflate(R.layout.cleanup_item_menu_chara, parent, false)
        return CharaItemViewHolder(view)
    }

    inner class CharaItemViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The listener is set once per holder, so position and entry are read through
            // layoutPosition at click time and follow whatever row the recycled holder shows now.
            view.setDebouncedClickAction() { clickedView ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(clickedView, position, adapter.items()[position] as Settings2)
                }
            }
        }

        override fun bindData(item: Any?) {

            item as Settings2

            // The elvis branch runs only when getScene returns null, and the icon is set from
            // item.revision only in the scene and CleanupToolItem paths.
            ScenesManager.getInstance().getScene(item.type)?.also { pageInfo ->
                (binding as CharaItemViews).icon.setImageResource(item.revision)
                (binding as CharaItemViews).titleView.setText(pageInfo.sceneInfo.title)
                (binding as CharaItemViews).descriptionView.setText(pageInfo.sceneInfo.description)
                when (pageInfo.sceneInfo.tag) {}
            } ?: let {
                if (item is CleanupToolItem) {
                    (binding as CharaItemViews).icon.setImageResource(item.revision)
                    (binding as CharaItemViews).titleView.setText(item.description)
                    (binding as CharaItemViews).descriptionView.setText(item.title)
                } else {
                    (binding as CharaItemViews).titleView.setText(ByteDecoder.decode(byteArrayOf(), 62))
                }
            }

            when (item.type) {}
        }
    }
}
