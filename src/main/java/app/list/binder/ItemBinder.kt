package app.list.binder

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

/** Binder of one item type of a list. */
abstract class ItemBinder<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {
    fun getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
}
