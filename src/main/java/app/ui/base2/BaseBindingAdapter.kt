/*
 * Recycler adapter base whose view holders wrap a data binding: binding a row passes the item to
 * the holder's bindData and then flushes pending bindings, so the row shows its values at once.
 */
package app.ui.base2

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseRecyclerAdapter

abstract class BaseBindingAdapter<T> :
    BaseRecyclerAdapter<T, RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: T) {
        (holder as BindingViewHolder<T, *>).let {
            it.bindData(data)
            it.mBinding.executePendingBindings()
        }
    }

    abstract class BindingViewHolder<T, DB : ViewDataBinding>(
        converView: View,
    ) :
        RecyclerView.ViewHolder(converView) {
        /**
         * The item view must be inflated from a data-binding layout, otherwise bind returns null
         * and !! throws.
         */
        val mBinding: DB = DataBindingUtil.bind<DB>(converView)!!
        abstract fun bindData(item: T)
    }
}
