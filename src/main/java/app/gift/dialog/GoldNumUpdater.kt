/*
 * Pushes the fragment's goldAmount into its gold view, reading the amount when run executes, not
 * at construction.
 */
package app.gift.dialog

import app.gift.databinding.LotteryRedPacketBinding

class GoldNumUpdater(private val fragment: BaseRedPacketFragment) : Runnable {
    override fun run() {
        (fragment.binding as LotteryRedPacketBinding).goldView.setGoldNum(fragment.goldAmount)
    }
}
