/*
 * Counts down on the success dialog's confirm button, showing total - left - 1 on each tick.
 */
package app.gift.dialog

import app.gift.ConfigHolder
import app.gift.databinding.LotteryRedPacketSuccessBinding

internal class RedPacketCountdownTick(
    private val fragment: LotteryRedPacketSuccessFragment,
    private val total: Long
) : Function1<Long, Unit> {

    override fun invoke(left: Long) {
        val confirmButton = (fragment.binding as LotteryRedPacketSuccessBinding).confirmButton
        confirmButton.text = (total - left - 1).toString()
        // On the last tick (for example left 3 of total 4), the button is enabled, drops its "0"
        // text and shows the close icon instead.
        if (left == total - 1) {
            confirmButton.isEnabled = true
            confirmButton.text = ""
            confirmButton.setBackgroundResource(ConfigHolder.libcommon_lottery_red_packet_close_icon)
        }
    }
}
