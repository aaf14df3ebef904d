/*
 * Starts removal of the selected recycled items when its view is clicked. It reads the selection
 * once and shows a loading dialog that back presses and outside touches cannot cancel. It then
 * queues RemoveBookmarksStep and DismissAndApplyStep on a StepRunner. Both steps reach the
 * activity through this listener.
 */
package com.vellafen.gallery

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.base.core.common.step.helper.StepRunner
import app.ui.base.ActivityBackKeyListener
import app.gallery.recycled.RecycledGalleryActivity
import kotlinx.coroutines.launch
import o0OoOOo0.oOOo0o0.o00OOOO0

class RecycledClickListener(val activity: RecycledGalleryActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Both steps receive this same list, so they act on one snapshot even if the selection
        // changes meanwhile.
        val backup = activity.selectItems()

        val message = o00OOOO0.ooO0OO0O(byteArrayOf(), 144)
        activity.loadingDialog.message = message
        if (!activity.loadingDialog.isShowing) {
            activity.loadingDialog.show()
        }
        // The loading dialog must not be dismissed by the user while the steps run
        activity.loadingDialog.setOnKeyListener(ActivityBackKeyListener)
        activity.loadingDialog.setCanceledOnTouchOutside(false)

        val runner = StepRunner(null)
        runner.addStep(RemoveBookmarksStep(this, backup))
        runner.addStep(DismissAndApplyStep(this, backup))
        // runAll is launched in the activity's lifecycleScope, so it is cancelled if the activity
        // is destroyed.
        activity.lifecycleScope.launch {
            runner.runAll()
        }
    }

}
