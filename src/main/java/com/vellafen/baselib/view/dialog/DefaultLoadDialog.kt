package com.vellafen.baselib.view.dialog

import android.app.Activity
import android.app.Dialog
import ui.callback.Action

/**
 * The loading dialog of a loading page (BaseLoadingFragment). As an [Action] it ends the loading:
 * the page runs it when its view model reports a new state.
 */
class DefaultLoadDialog(activity: Activity) : Dialog(activity), Action {
    override fun apply() {
        if (isShowing) {
            dismiss()
        }
    }
}
