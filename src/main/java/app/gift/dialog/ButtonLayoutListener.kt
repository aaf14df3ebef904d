/*
 * Once the view has been laid out, asks the dialog's view model to show the content layout
 * anchored at the action button, using offsets measured from the button's width and fixed dp
 * values.
 */
package app.gift.dialog

import android.view.View
import core.base.ui.util.DisplayUtil

class ButtonLayoutListener(
    private val fragment: GiftBigDialog,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        // Removing itself first makes this run only once, even if the view lays out again.
        v.removeOnLayoutChangeListener(this)

        // Anchor the overlay relative to the button's horizontal center once it has been laid out
        val centerX = fragment.binding.actionButton.width / 2

        // For example, a 200px button with dpToPx returning 80 gives offsetX 20.
        val offsetX = centerX - DisplayUtil.dpToPx(
            fragment. requireActivity(),
            40
        )
        val offsetY = DisplayUtil.dpToPx(
            fragment.requireActivity(),

            10
        )

        fragment.viewModel.show(
            fragment.binding.contentLayout,
            fragment.binding.actionButton,

            offsetX,
            offsetY

        )
    }
}
