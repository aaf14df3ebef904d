/*
 * Base activity that inflates its layout through data binding, creates its view model lazily
 * through createViewModel on first access, and closes itself through ActivityFinishObserver when
 * the view model's finishEvent emits.
 */
package app.ui.base2

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity

/**
 * 快捷模板
 */
abstract class BaseBindingActivity<T : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {

    lateinit var binding: T

    val viewModel: VM
        get() = viewModelDelegate2

    private val viewModelDelegate2: VM by lazy { createViewModel() }

    /**
     * 创建ViewModel
     */
    abstract fun createViewModel(): VM


    override fun initContentView() {
        // setLifecycleOwner lets LiveData used in the layout refresh the views only while this
        // activity is active.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.setLifecycleOwner(this)
        // This is usually the first read of viewModel, so createViewModel runs here.
        viewModel.finishEvent.observe(this, ActivityFinishObserver<Any>(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Assumes initContentView has run, because reading an unassigned lateinit binding throws.
        binding.unbind()
    }

    companion object {
        init {
            // the decoded value is not used
            o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 97)
        }
    }
}
