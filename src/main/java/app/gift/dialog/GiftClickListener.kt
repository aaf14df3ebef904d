package app.gift.dialog

import android.view.View

/** The big gift's take button: the dialog closes with the take code (-1), as its close buttons close with -2. */
class GiftClickListener(private val dialog: GiftBigDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.setResultCode(-1)
        dialog.dismissAllowingStateLoss()
    }
}
