/*
 * Fragment base for LazyViewModelHolder view models that replaces the inherited observers: every
 * stateEvent2 emission calls apply on a lazily built DefaultLoadDialog, and finishEvent2 finishes
 * the host activity when FlagChecker.testFlag accepts the emitted value.
 */
package app.ui.base2

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import ui.callback.Action
import app.util.flag.core.impl.FlagChecker
import com.vellafen.baselib.view.dialog.DefaultLoadDialog

abstract class BaseLoadingFragment<T : ViewDataBinding, VM : LazyViewModelHolder> :
    BaseBindingFragment<T, VM>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Built on first use because requireActivity throws until the fragment is attached.
     */
    private val loadingDialogHolder: DefaultLoadDialog by lazy { DefaultLoadDialog(requireActivity()) }

    val loadingDialog: Action
        get() = loadingDialogHolder


    override fun initObserver() {
        mModel.stateEvent2.observe(viewLifecycleOwner, Observer {
            loadingDialog.apply()
        })

        mModel.finishEvent2.observe(viewLifecycleOwner, Observer {
            if (FlagChecker.testFlag(byteArrayOf(23, 99), 126, it)) {
                requireActivity().finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
