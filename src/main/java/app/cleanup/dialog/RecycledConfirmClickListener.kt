/*
 * When clicked, starts a coroutine on the IO dispatcher that enqueues one CompletelyDeleteJob per
 * entry in dialog.items, each on a newly created SerialTaskQueue. It then switches to the main
 * dispatcher to notify the dialog's listener and dismiss the dialog.
 */
package app.cleanup.dialog

import android.view.View
import app.task.queue2.SerialTaskQueue
import app.task.queue2.Task
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.job.recycled.RecycledItemWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecycledConfirmClickListener(
    private val dialog: RecycledConfirmDialogFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // 完全删除
        GlobalScope.launch(Dispatchers.IO) {
            dialog.items.forEach {
                SerialTaskQueue().apply {
                    enqueue(CompletelyDeleteJob(Task.Holder(RecycledItemWrapper(it).item)))
                }
            }
            // Back on the main dispatcher to notify and close the dialog
            withContext(Dispatchers.Main) {
                // The safe call skips the notification when no listener is set, but the dialog is
                // still dismissed.
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }

}
