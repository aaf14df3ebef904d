/*
 * Shows a binding-based dialog at full width and returns its int results as a stream.
 * createBinding supplies the content, and onStart sets the width to MATCH_PARENT and the height
 * from getDialogHeight. showForResult and notifyResult both go through one BtnInterfaceObserver.
 */
package app.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import io.reactivex.rxjava3.core.Observable

/**
 * Dialog built on a data binding ([createBinding]); [showForResult] shows it and gives what the dialog
 * reports with [notifyResult]. [getDialogHeight] sizes its window (0 keeps the content's height).
 */
abstract class BaseBindingDialog : DialogFragment() {

    /**
     * Built with this fragment on first use. showForResult and notifyResult share this single
     * instance, so results reach whoever called showForResult.
     */
    private val resultObserver by lazy { BtnInterfaceObserver(this) }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun getDialogHeight(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = createBinding(inflater, container)
        // Uses the view's lifecycle so LiveData bound in the layout stops updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val height = getDialogHeight()
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            if (height > 0) height else WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> =
        resultObserver.showDialog(manager, tag, this)

    fun notifyResult(result: Int) {
        resultObserver.emitResult(result)
    }
}
