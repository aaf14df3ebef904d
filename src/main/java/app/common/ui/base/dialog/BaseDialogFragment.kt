/*
 * Builds a dialog from two subclass hooks: onCreateView shows the root view of the binding that
 * createView returns, and onStart sets the dialog window's background to the drawable from
 * createPlaceholder.
 */
package app.common.ui.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/** Dialog whose content is the binding of [createView], on the window background [createPlaceholder]. */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun createPlaceholder(): Drawable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createView(inflater, container).root

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart has created the dialog; without a dialog or window, the
        // background stays unchanged.
        dialog?.window?.setBackgroundDrawable(createPlaceholder())
    }
}
