/*
 * Gives view holders a typed binding attached to the item view; bindData calls bindingData and
 * then flushes pending bindings.
 */
package ui.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil

/**
 * viewHolder基类
 */
abstract class DataBindingViewHolder<T, DB : ViewDataBinding>(view : View) : DataViewHolder<T>(view) {

    val mBinding: DB

    init {
        // The !! throws if the view has no generated binding.
        mBinding = DataBindingUtil.bind<DB>(view)!!
    }

    abstract fun bindingData(data : T)

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.executePendingBindings()
    }
}
