package core.adapter

import app.list.binder.ItemBinder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/** List adapter that shows each item with the binder registered for its class. */
class CacheFileLocator : MultiTypeAdapter() {
    @Suppress("UNCHECKED_CAST")
    fun register(type: KClass<*>, binder: ItemBinder<*>) {
        register(type.java as Class<Any>, binder as ItemViewDelegate<Any, *>)
    }

    fun updateItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }
}
