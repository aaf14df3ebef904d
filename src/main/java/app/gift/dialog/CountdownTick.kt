/*
 * Counts down in the red-packet dialog's countdown text, showing total - left - 1 on each tick.
 */
package app.gift.dialog

import android.view.View
import app.gift.databinding.LotteryRedPacketBinding

internal class CountdownTick(
    private val fragment: BaseRedPacketFragment,
    private val total: Long
) : Function1<Long, Unit> {

    override fun invoke(left: Long) {
        val countdownText = (fragment.binding as LotteryRedPacketBinding).countdownText
        countdownText.text = (total - left - 1).toString()
        // On the last tick (for example left 3 of total 4, after showing 3, 2, 1, 0), the text is
        // enabled and cleared, and the close view appears.
        if (left == total - 1) {
            countdownText.isEnabled = true
            countdownText.text = ""
            (fragment.binding as LotteryRedPacketBinding).closeView.visibility = View.VISIBLE
        }
    }
}
