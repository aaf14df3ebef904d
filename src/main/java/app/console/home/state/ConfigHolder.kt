package app.console.home.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch

/** A console page: the list of [Item]s from [buildItems], each shown as its name and the value it builds. */
abstract class ConfigHolder : Fragment() {

    abstract suspend fun buildItems(): ArrayList<Item>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun createBinding(inflate: LayoutInflater, container: ViewGroup?): ViewDataBinding

    protected fun ArrayList<Item>.addItem(item: Item) {
        add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        viewLifecycleOwner.lifecycleScope.launch {
            val rows = buildItems().map { "${it.name}: ${it.buildValue()}" }
            list.adapter = RowAdapter(rows)
        }
    }

    abstract class Item(val name: CharSequence) {
        abstract suspend fun buildValue(): CharSequence
    }

    abstract class BaseItem(name: CharSequence) : Item(name)

    private class RowAdapter(val rows: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }

        override fun getItemCount() = rows.size
    }
}
