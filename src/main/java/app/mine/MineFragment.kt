package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ad.action.CleanViewHolder
import app.ad.action.HandlerFactory
import app.ad.action.MenuItemClickTask
import app.core.module.mine.R
import app.feature.core.common.model.Item
import app.feature.core.common.model.KeyValue
import app.feature.core.common.model.Placeholder
import app.mine.menu.ApkMenuAdapter
import app.mine.menu.DetailMenuAdapter
import app.mine.menu.MineMenuAdapter
import app.ui.base.BaseRecyclerAdapter
import com.drakeet.multitype.MultiTypeAdapter

/**
 * The "Me" tab's page: the mine menu (lottery card, idioms, settings, about). The saved menu batch is shown when
 * the store has one; a tap goes through [MenuItemClickTask] to the menu view model.
 */
class MineFragment : Fragment() {

    val model by lazy { ViewModelProvider(this, HandlerFactory()).get(CleanViewHolder::class.java) }

    lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val items = model.store.store.value.load()?.items ?: listOf(
            Item(1, getString(R.string.mine_menu_lottery_card)),
            Item(3, getString(R.string.mine_menu_phrase)),
            Item(4, getString(R.string.mine_menu_setting)),
            Item(5, getString(R.string.mine_menu_about))
        )
        model.adEntries = items
        val menu = MineMenuAdapter()
        menu.onItemClickListener = BaseRecyclerAdapter.OnItemClickListener { view, position, item ->
            MenuItemClickTask(this, requireActivity(), view!!, position, item).invoke()
        }
        val adapter = MultiTypeAdapter(items)
        adapter.register(Item::class.java, menu)
        // APK entries and detail rows: the menu's other item types (no file in the tree fills the menu with them yet).
        adapter.register(Placeholder::class.java, ApkMenuAdapter())
        adapter.register(KeyValue::class.java, DetailMenuAdapter())
        model.indexData.observe(viewLifecycleOwner) { adapter.notifyItemChanged(it) }
        list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        return list
    }

    fun handleMenuItem(activity: FragmentActivity, position: Int, item: Item) {
        model.handleAction(activity, position, item)
    }
}
