/*
 * Runs as the second step after the user confirms removing recycled items. It hops onto the main
 * thread to swap the loading dialog for a RecycleConfirmDialog listing the same bookmarks. It then
 * applies those bookmarks to SelectionStore and posts a BooleanWrapper(true) event. Finally it
 * resumes the step with true.
 */
package com.vellafen.gallery

import androidx.lifecycle.lifecycleScope
import app.base.core.common.step.helper.StepRunner
import app.data.model3.Bookmark
import app.cleanup.dialog.RecycledConfirmDialogFragment as RecycleConfirmDialog
import app.data.flag.BooleanWrapper
import app.task.queue2.PopupDialog as SelectionStore
import text.codec.StringCodec
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import o0OoOOo0.oOOo0o0.o00OOOO0
import org.greenrobot.eventbus.EventBus

class DismissAndApplyStep(private val listener: RecycledClickListener, private val bookmarks: List<Bookmark>): StepRunner.Step() {

    /**
     * The step's result is always true, but it arrives only when the main-thread coroutine below
     * resumes the continuation, so the runner waits until then.
     */
    override suspend fun execute(): Any? = suspendCoroutine { continuation ->
        val stepContinuation = StepRunner.StepContinuation(continuation)
        listener.activity.lifecycleScope.launch(Dispatchers.Main) {
            val activity = listener.activity
            // The loading dialog was opened by RecycledClickListener before the steps started; the
            // check avoids dismissing it when it is already gone.
            if (activity.loadingDialog.isShowing){
               activity.loadingDialog.dismiss()
            }

            // The dialog gets its own ArrayList holding the same bookmarks, so it never shares the
            // step's list object.
            val items = ArrayList<Bookmark>()
            items.addAll(bookmarks)
            val recycleConfirmDialog = RecycleConfirmDialog()
            recycleConfirmDialog.updateItems(items, o00OOOO0.ooO0OO0O(byteArrayOf(), 202))
            recycleConfirmDialog.show(activity.supportFragmentManager, StringCodec.decode(byteArrayOf(), 121))
            SelectionStore.instance.applyChanges(
                bookmarks,
                true
            )
            EventBus.getDefault().post(
                BooleanWrapper(true)
            )
            // Resuming last means the runner only sees this step finish after the dialog is shown
            // and the event is posted.
            stepContinuation.resume(true)
        }
    }
}
