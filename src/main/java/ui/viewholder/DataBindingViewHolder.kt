package ui.viewholder

import android.view.View
import androidx.databinding.ViewDataBinding
import o0OoOOo0.oOOO0ooo.o0oo0ooo

/**
 * viewHolder基类
 */
abstract class DataBindingViewHolder<T, DB : ViewDataBinding>(view : View) : DataViewHolder<T>(view) {

    val mBinding: DB

    init {
        mBinding = o0oo0ooo.o00OOOO0<DB>(view)!!
    }

    abstract fun bindingData(data : T)

    override fun bindData(data: T) {
        bindingData(data)
        mBinding.oO00o0O()
    }
}
