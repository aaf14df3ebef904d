/*
 * Forwards a back click to the toolbar's listener; with no listener set, the click is ignored.
 */
package app.common.lib.ui.widgets.header

import android.view.View
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar

class ToolbarBackClickListener(val toolbar: CommonHeaderToolbar) : View.OnClickListener {

    override fun onClick(view: View?) {

        toolbar.listener?.onBackClick()
    }
}
