/*
 * Inflates a fragment's layout through data binding and ties the binding to the view's lifecycle.
 * The view model comes from the subclass's createViewModel on first access.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: T

    /**
     * Built once per fragment instance on the first viewModel read, so the same view model
     * survives view recreation.
     */
    private val viewModelHolder = lazy {
        createViewModel()
    }

    val viewModel: VM
        get() = viewModelHolder.value

    abstract fun createViewModel(): VM

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Guarded because the binding stays unset if onCreateView never assigned it.
        if (::binding.isInitialized) {
            binding.unbind()
            binding.setLifecycleOwner(null)
        }
    }


}
