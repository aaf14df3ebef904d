/*
 * Shows a console page as a plain text list. onCreateView inflates the subclass binding.
 * onViewCreated gives the subclass RecyclerView a vertical layout and, in a coroutine tied to the
 * view's lifecycle, builds the items and turns each into a "name: value" line. The adapter is set
 * only once every value has been built.
 */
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

    /**
     * JvmName is needed because the addItem extension above compiles to the same addItem(list,
     * item) JVM signature.
     */
    @JvmName("addItemTo")
    protected fun addItem(list: ArrayList<Item>, item: Item) {
        list.add(item)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = getRecyclerView()
        list.layoutManager = LinearLayoutManager(view.context)
        // If the view is destroyed first, the coroutine is cancelled and no adapter is set.
        viewLifecycleOwner.lifecycleScope.launch {
            // Values are built one after another in list order. The name is read after buildValue,
            // so a BaseItem that changes its value in nextValue shows the new name: a value
            // changed from "Mask" to "M" shows "M: " plus the built text.
            val rows = buildItems().map { val value = it.buildValue(); "${it.name}: $value" }
            list.adapter = RowAdapter(rows)
        }
    }

    abstract class Item(name: CharSequence) {
        open val name: CharSequence = name
        abstract suspend fun buildValue(): CharSequence
    }

    /** An item whose shown name is [value], which [nextValue] may shorten while it builds the item's value. */
    abstract class BaseItem(name: CharSequence) : Item(name) {
        var value: CharSequence = name
        val defaultValue: CharSequence = ""
        override val name: CharSequence get() = value
        override suspend fun buildValue(): CharSequence = nextValue()
        open suspend fun nextValue(): CharSequence = defaultValue
    }

    private class RowAdapter(val rows: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }

        override fun getItemCount() = rows.size
    }
}

typealias ConsoleItem = ConfigHolder.Item
