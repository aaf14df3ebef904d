/*
 * Makes a data-binding layout the root view of a BaseFragment. onCreateRootView keeps the
 * generated binding. A frame callback makes the fragment the binding's lifecycle owner, onResume
 * flushes pending bindings, and onDestroyView unbinds it.
 */
package app.base.ui

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    lateinit var binding: T

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The owner is set on the next frame by BindingFrameCallback, which reads binding, so
        // onCreateRootView must have run before then.
        Choreographer.getInstance().postFrameCallback(BindingFrameCallback(this))
    }

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    /**
     * 创建ViewDataBinding实例
     *
     * @return ViewDataBinding
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * Returns zero because the root view comes from createBinding, not from a layout resource.
     */
    override fun getLayoutRes(): Int {
        return 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.setLifecycleOwner(null)
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }
}
