/*
 * Lets subclasses supply a dialog's content as a data binding and set its width. It also routes a
 * numeric result from inside the dialog to whoever showed it, through one observer object per
 * fragment.
 */
package app.ui.base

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
 * Dialog whose content comes from [createBinding]; [showForResult] shows it and gives what the dialog
 * reports with [setResult]. [dialogWidth] sizes its window (0 keeps the content's width).
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * Built on first use, so showForResult and setResult work through the same observer.
     */
    private val resultObserver by lazy { BtnInterfaceObserver(this) }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding?

    open fun dialogWidth(): Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createBinding(inflater, container)?.root

    override fun onStart() {
        super.onStart()
        val width = dialogWidth()
        // After super.onStart the dialog exists. For example, a dialogWidth of 0 or -5 gives a
        // wrap-content width, while the height always wraps.
        dialog?.window?.setLayout(
            if (width > 0) width else WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
        )
    }

    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> =
        resultObserver.showDialog(manager, tag, this)

    fun setResult(result: Int) {
        resultObserver.emitResult(result)
    }
}
