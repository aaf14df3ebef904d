package app.cleanup.dialog

import android.view.View
import app.task.queue2.SerialTaskQueue
import app.task.queue2.Task
import app.gallery.job.recycled.CompletelyDeleteJob
import app.gallery.job.recycled.RecycledItemWrapper
import oOoOOO0o.o00OOOO0.o0000o0o.o0OoOOo0_2
import oOoOOO0o.o00OOOO0.o0oOoO0o
import oOoOOO0o.o00OOOO0.oooOoOo
import ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.oo0o0o0O
import ooOOoo00.o00OOOO0.o00OOOO0.oOO000o0.oooO0O00

class RecycledConfirmClickListener(
    private val dialog: RecycledConfirmDialogFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        // 完全删除
        oooOoOo.o0oo0ooo.oooO0O00(o0oOoO0o.oooO00o0) {
            dialog.items.forEach {
                SerialTaskQueue().apply {
                    enqueue(CompletelyDeleteJob(Task.Params(RecycledItemWrapper(it).item)))
                }
            }
            // Back on the main dispatcher to notify and close the dialog
            oo0o0o0O(o0OoOOo0_2.oo0O00O0) {
                dialog.listener?.delete()
                dialog.dismiss()
            }
        }
    }

}
