/*
 * Sizes a dialog fragment's window from values its subclass supplies, and takes the content view
 * from a binding. The framework's onCreateView delegates to the two-argument overload and returns
 * that binding's root.
 */
package app.base.core.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Dialog of the size [getDialogWidth] x [getDialogHeight] whose content is the binding of [onCreateView]. */
abstract class BaseBindingDialogFragment : DialogFragment() {

    abstract fun getDialogWidth(): Int

    abstract fun getDialogHeight(): Int

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater, container).root

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog's window exists. Values are pixels or
        // LayoutParams constants such as MATCH_PARENT.
        dialog?.window?.setLayout(getDialogWidth(), getDialogHeight())
    }
}
