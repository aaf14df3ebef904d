/*
 * Binds HotwordItem rows for a RecyclerView through ItemBinder. onCreateViewHolder inflates a
 * data-binding row and wraps it in HotwordViewHolder, and both onBindViewHolder and the holder's
 * onBind go through bind. bind stores the item in the binding, and onClick later reads the item
 * back from there to pass it to the consumer.
 */
package app.main.board.feature.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.list.binder.ItemBinder
import app.main.board.feature.Layouts
import app.main.board.feature.databinding.ItemSearchKeysBinding
import app.model.data.Consumer
import app.recycler.widget.holder.core.binding.BindingViewHolder
import app.search.HotwordItem

class HotwordAdapter(private val clickListener: Consumer<HotwordItem>) :
    ItemBinder<Any?>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemSearchKeysBinding>(inflater, Layouts.dazibao__item_search_keys, viewGroup, false, null)
        return HotwordViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: Any?) {
        // These casts assume this binder only gets HotwordItem values and holders from its own
        // onCreateViewHolder; anything else throws ClassCastException.
        val holder = viewHolder as HotwordViewHolder
        val hotword = item as HotwordItem
        getPosition(holder)
        holder.bind(hotword)
    }

    inner class HotwordViewHolder(binding: ItemSearchKeysBinding) :
        BindingViewHolder(binding), View.OnClickListener {
        override fun onBind(item: Any?, position: Int) {
            bind(item as HotwordItem)
        }

        /**
         * executePendingBindings applies the new item right away, so a recycled row does not
         * briefly show the previous item.
         */
        fun bind(item: HotwordItem) {
            (binding as ItemSearchKeysBinding).setItem(item)
            (binding as ItemSearchKeysBinding).root.setOnClickListener(this)
            (binding as ItemSearchKeysBinding).executePendingBindings()
        }

        override fun onClick(v: View) {
            val item = (binding as ItemSearchKeysBinding).item
            // A click that comes before any item has been bound reaches no consumer.
            if (item != null) {
                clickListener.accept(item)
            }
        }
    }
}
