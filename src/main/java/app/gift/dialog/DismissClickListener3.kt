/*
 * On click, closes a LotteryRedPacketFragment, setting result code -2 before dismissing it with
 * state loss allowed.
 */
package app.gift.dialog

import android.view.View

class DismissClickListener3(private val dialog: LotteryRedPacketFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }
}
