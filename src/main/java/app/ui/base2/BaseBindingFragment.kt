/*
 * Base fragment that inflates its layout through data binding, gets its view model lazily from
 * getViewModel, and observes the view model's events against the view lifecycle. After the
 * superclass creates the view, the binding is tied to viewLifecycleOwner and initObserver runs;
 * onDestroyView releases the binding.
 */
package app.ui.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import app.util.flag.core.impl.FlagChecker
import support.strings.StringDecoder

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var mBinding: T

    val mModel: VM by lazy { getViewModel() }

    abstract fun getViewModel(): VM

    /**
     * An override replaces both observers unless it calls super; the host activity finishes only
     * when FlagChecker.checkFlag accepts the emitted value, and every state event hides the
     * loading indicator.
     */
    open fun initObserver() {
        mModel.finishEvent.observe(
            this.viewLifecycleOwner, Observer {
                if (FlagChecker.checkFlag(byteArrayOf(), 199, it)) {
                    activity?.finish()
                }
            }
        )

        mModel.stateEvent.observe(this.viewLifecycleOwner, Observer {
            hideLoading()
        })
    }


    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mBinding.root
    }

    abstract fun getLayoutId(): Int

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val createView = super.onCreateView(inflater, container, savedInstanceState)
        // mBinding must already be assigned during super.onCreateView, otherwise this lateinit
        // read throws; viewLifecycleOwner exists only once the view is created, so observers are
        // registered after that call.
        mBinding.setLifecycleOwner(viewLifecycleOwner)
        initObserver()

        return createView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips an unassigned binding; clearing the owner stops the binding from observing
        // LiveData after the view is gone.
        if (this::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.setLifecycleOwner(null)
        }

    }


    companion object {
        val TAG = StringDecoder.decode(byteArrayOf(), 254)
    }

}
