/*
 * Called per countdown tick; writes the remaining count to the label, and on the final tick swaps
 * it for an enabled close icon.
 */
package app.gift.dialog

import app.gift.ConfigHolder as R

class CountdownTextUpdater(
    private val fragment: GiftBigDialog,
    private val pageCount: Long,
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        // With pageCount 5, ticks 0 to 4 show 4, 3, 2, 1, then the icon.
        fragment.binding.countdownText.text =
            (pageCount - tick - 1).toString()

        // Last tick: turn the countdown label into an enabled close button
        if (tick == pageCount - 1) {

            fragment.binding.countdownText.isEnabled = true
            fragment.binding.countdownText.text = ""
            fragment.binding.countdownText.setBackgroundResource(R.libcommon_lottery_red_packet_close_icon)
        }
    }
}
