/*
 * Fills text-only RecyclerView menu rows, each with a title and a description, from Settings2
 * entries. Text comes from the scene that ScenesManager finds for the entry's type, else from a
 * CleanupToolItem's own fields, else only a decoded title is set. Types 2 and 22 then replace the
 * description with fixed decoded text. A debounced click hands the row's current position and
 * entry to the adapter's item click listener.
 */
package app.cleanup.home.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.home.HomeHeaderFragment.HomePlusItemViews
import app.cleanup.home.R
import app.cleanup.tools.item.CleanupToolItem
import app.data.model.Settings2
import app.permission.request.setDebouncedClickAction
import app.ui.base2.BaseBindingAdapter
import strings.cipher.ByteDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HomePlusItemAdapter : BaseBindingAdapter<Settings2>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanup_item_menu_home_plus, parent, false)
        return HomePlusItemViewHolder(view)
    }

    inner class HomePlusItemViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // layoutPosition is read when the click happens, so a reused holder reports the row it
            // currently shows.
            view.setDebouncedClickAction() { clickedView ->
                onItemClickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(clickedView, position, adapter.items()[position] as Settings2)
                }
            }
        }

        override fun bindData(item: Any?) {

            item as Settings2

            // Only the two text views are filled for this layout, and no icon is bound.
            ScenesManager.getInstance().getScene(item.type)?.also { pageInfo ->
                (binding as HomePlusItemViews).titleView.setText(pageInfo.sceneInfo.title)
                (binding as HomePlusItemViews).descriptionView.setText(pageInfo.sceneInfo.description)
                when (pageInfo.sceneInfo.tag) {}
            } ?: let {
                if (item is CleanupToolItem) {
                    (binding as HomePlusItemViews).titleView.setText(item.description)
                    (binding as HomePlusItemViews).descriptionView.setText(item.title)
                } else {
                    (binding as HomePlusItemViews).titleView.setText(ByteDecoder.decode(byteArrayOf(), 244))
                }
            }
            // Some scene types override the description text
            when (item.type) {
                // This runs after the scene binding, so a type 2 entry that also has a matching
                // scene still ends up showing this text.
                2 ->
                    (binding as HomePlusItemViews).descriptionView.setText(ByteDecoder.decode(byteArrayOf(), 187))
                22 ->
                    (binding as HomePlusItemViews).descriptionView.setText(ByteStringDecoder.decode(byteArrayOf(), 227))
            }
        }
    }
}
