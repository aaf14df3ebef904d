package app.gift.dialog

import app.gift.databinding.LotteryRedPacketBinding

/**
 * Missing from the tree: the base of the red-packet reward dialogs on layout libcommon_fragment_lottery_red_packet,
 * written from its helpers (CountdownTick, GoldNumUpdater, DismissRunnable) with only the members they use.
 * No file shows a dialog built on it.
 */
abstract class BaseRedPacketFragment : BindingDialogFragment<LotteryRedPacketBinding>() {

    /** The red packet's gold, shown by the gold view. */
    var goldAmount = 0f

    /** The code the dialog closes with (the close path sets -2, as the other reward dialogs' close buttons do). */
    fun setDialogResult(code: Int) = setResultCode(code)
}
