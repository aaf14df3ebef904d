/*
 * Dialog fragment whose style, theme and window background come from its subclass. onCreate
 * applies getStyle and getDialogTheme through setStyle, and onCreateView inflates the binding with
 * the view's lifecycle owner. onStart replaces the window background only when a drawable is
 * given.
 */
package app.base.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Dialog shown in the style and theme its subclass gives ([getStyle], [getDialogTheme]), on the window background
 * [getBackgroundDrawable], with the content of [inflateBinding].
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getDialogTheme(): Int

    open fun getStyle(): Int = STYLE_NORMAL

    open fun getBackgroundDrawable(): Drawable? = null

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created; called later, the style and
        // theme have no effect.
        setStyle(getStyle(), getDialogTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).also { it.lifecycleOwner = viewLifecycleOwner }.root

    override fun onStart() {
        super.onStart()
        // A null drawable keeps the theme's own window background.
        getBackgroundDrawable()?.let { dialog?.window?.setBackgroundDrawable(it) }
    }
}
