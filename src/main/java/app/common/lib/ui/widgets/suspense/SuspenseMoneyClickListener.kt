/*
 * Passes a click on the floating money view to its listener, along with the view, its position
 * tag, its money and true.
 */
package app.common.lib.ui.widgets.suspense

import android.view.View
import com.mc.cpyr.lib_common.widgets.suspense.SuspenseMoneyView

class SuspenseMoneyClickListener(val suspenseView: SuspenseMoneyView) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (suspenseView.listener == null) return

        suspenseView.listener?.onMoneyClick(suspenseView, suspenseView.positionTag, suspenseView.money, true)
    }
}
