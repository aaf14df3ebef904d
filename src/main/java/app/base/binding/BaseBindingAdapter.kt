/*
 * Binds MultiType items through data-binding holders: each holder is cast to BindingViewHolder,
 * fills in its item, then flushes its bindings.
 */
package app.base.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder

abstract class BaseBindingAdapter<T> : ItemViewBinder<T, RecyclerView.ViewHolder>() {


    abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : RecyclerView.ViewHolder(view) {
        val binding: DB = DataBindingUtil.bind<DB>(view)!!
        abstract fun bindData(item: T)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        item: T
    ) {
        val h=holder as BindingViewHolder<T,*>
        h.bindData(item)
        // Applies pending binding changes right away instead of on the next frame.
        h.binding.executePendingBindings()
    }
}
