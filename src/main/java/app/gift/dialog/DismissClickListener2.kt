/*
 * On click, records result code -2 on the success fragment, then dismisses it allowing state loss.
 */
package app.gift.dialog

import android.view.View

class DismissClickListener2(
    private val dialog:   LotteryRedPacketSuccessFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-2)
        dialog.dismissAllowingStateLoss()
    }

}
