/*
 * On click, records result code -2 and then dismisses the dialog, allowing state loss.
 */
package app.gift.dialog

import android.view.View

class CloseClickListener(
    private val fragment:  GiftBigDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.setResultCode(-2)
        fragment.dismissAllowingStateLoss()
    }
}
