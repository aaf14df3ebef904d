/*
 * Handles the close button of an AdDialogFragment: it always logs a warning, but it reports result
 * -2 and dismisses the dialog only when showCloseButton is set.
 */
package app.about.feedview

import android.view.View
import app.crash.report.LogHelper
import support.text.TextDecoder

class CloseClickListener(val owner: AdDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        LogHelper.logWarning(TextDecoder.decode(byteArrayOf(), 202), TextDecoder.decode(byteArrayOf(), 118))
        owner.apply {
            if (adDialogArgs.showCloseButton) {
                setResult(-2)
                dismissAllowingStateLoss()
            }
        }
    }

}
