package app.base.common.ui.dialog

import android.graphics.drawable.Drawable
import app.base.core.common.dialog.BaseBindingDialogFragment

/**
 * The dialog base AlbumGuideDialog names: [BaseBindingDialogFragment] (content from the binding of onCreateView)
 * whose window is [getBannerWidth] x [getBannerHeight] on the background [createPlaceholderDrawable].
 */
abstract class BaseDialog : BaseBindingDialogFragment() {

    abstract fun createPlaceholderDrawable(): Drawable

    abstract fun getBannerHeight(): Int

    abstract fun getBannerWidth(): Int

    override fun getDialogWidth(): Int = getBannerWidth()

    override fun getDialogHeight(): Int = getBannerHeight()

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(createPlaceholderDrawable())
    }
}
