package app.cleanup.dialog

import android.view.View

class DismissListener(val owner: RecycleConfirmDialog): View.OnClickListener {
    override fun onClick(view: View) {
        // The listener may be null; dismissal happens either way, after it.
        owner.listener?.onConfirm()
        owner.dismiss()
    }

}
