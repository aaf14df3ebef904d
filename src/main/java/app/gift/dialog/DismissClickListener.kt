/*
 * On click, stores result code -2 on the owning fragment, then dismisses it allowing state loss.
 */
package app.gift.dialog

import android.view.View

class DismissClickListener(
    private val owner: LotteryRedPacketSuccessFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.setResultCode(-2)
        owner.dismissAllowingStateLoss()
    }
}
