package app.base.ui.style

import androidx.fragment.app.DialogFragment
import app.R

/** The style and theme of the app's reward dialogs. */
object DialogStyles {
    @JvmStatic
    fun defaultTheme(): Int = R.style.RewardDialogTheme

    @JvmStatic
    fun defaultStyle(): Int = DialogFragment.STYLE_NO_TITLE
}
