/*
 * Called per countdown tick; shows the remaining count, and at tick pageCount - 1 clears it and
 * makes the completion view visible.
 */
package app.gift.dialog

import androidx.core.view.isVisible

class CountdownViewUpdater(
    private val fragment: PhraseWrongTipsDialog,
    private val pageCount: Long,
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        fragment.binding.countdownText.text =
            (pageCount - tick - 1).toString()

        // Last tick: clear the countdown and show the completion view
        if (tick == pageCount - 1) {
            fragment.binding.countdownText.text = ""
            fragment.binding.completeView.isVisible = true
        }
    }
}
