/*
 * Base binder for multitype lists that holds optional item click and long-click callbacks for
 * subclasses to call; the long-click callback returns a Boolean.
 */
package app.ui.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder

abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> :
    ItemViewBinder<T, VH>() {

    var onItemClickListener: OnItemClickListener<T>? = null

    var onItemLongClickListener: OnItemLongClickListener<T>? = null


    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View?, position: Int, item: T)
    }

    fun interface OnItemLongClickListener<T> {
        fun onItemLongClick(view: View?, position: Int, item: T): Boolean
    }


}
