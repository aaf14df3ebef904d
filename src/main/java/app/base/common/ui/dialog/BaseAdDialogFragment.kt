package app.base.common.ui.dialog

import android.graphics.drawable.Drawable
import android.view.WindowManager
import app.ui.base.BaseDialogFragment

/**
 * Dialog on the app's [BaseDialogFragment] whose window takes the size, gravity and background the
 * subclass gives ([getDialogWidth]/[getDialogHeight]: 0 keeps the content's size, -1 fills).
 */
abstract class BaseAdDialogFragment : BaseDialogFragment() {

    open fun getBackgroundDrawable(): Drawable? = null

    open fun getDialogWidth(): Int = 0

    open fun getDialogHeight(): Int = 0

    open fun getDialogGravity(): Int = 0

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            getBackgroundDrawable()?.let { setBackgroundDrawable(it) }
            val width = getDialogWidth()
            val height = getDialogHeight()
            setLayout(
                if (width != 0) width else WindowManager.LayoutParams.WRAP_CONTENT,
                if (height != 0) height else WindowManager.LayoutParams.WRAP_CONTENT,
            )
            if (getDialogGravity() != 0) setGravity(getDialogGravity())
        }
    }
}
