/*
 * Base for data-binding dialogs that sets up the dialog window. Subclasses supply the binding
 * through createBinding. inflateBinding locks the dialog against cancelling and stores the result
 * in binding. onStart then applies the dim and the subclass-chosen width and height to the window.
 * show displays the dialog only when a config check passes, and otherwise silently does nothing.
 */
package app.gift.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import app.base.lib.core.dialog.ResultDialogFragment
import app.base.ui.style.DialogStyles
import app.ads.event.callback.model.EnergyRegen
import app.award.core.feature.update.NetworkUpdateScheduler

abstract class BindingDialogFragment<T : ViewDataBinding> : ResultDialogFragment() {
    /**
     * Set only inside inflateBinding, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /** The dialog window's width. */
    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /** The dialog window's height. */
    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getDialogTheme(): Int {
        return DialogStyles.defaultTheme()
    }

    override fun getStyle(): Int = DialogStyles.defaultStyle()

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * The window exists only once the dialog is started, so size and dim are applied here and not
     * at inflation.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window?.attributes
        lp?.dimAmount = 0.8f   //设置灰度
        lp?.width = getDialogWidth()
        lp?.height = getDialogHeight()
        window?.apply { attributes = lp }
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Back presses and outside touches do not dismiss the dialog, so closing is left to the
        // subclass's own controls.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(inflater, container)
        return binding
    }

    /**
     * initConfig runs before config is read. The dialog appears only if maxValue exceeds rateValue
     * and the scheduler is enabled, so a max of 10 with a rate of 10 gives 0 and nothing is shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        EnergyRegen.instance.apply {
            initConfig()
            if (config.maxValue.minus(config.rateValue) > 0.0f
                && NetworkUpdateScheduler.enabled
            ) {
                super.show(manager, tag)
            }
        }
    }
}
