package app.cleanup.dialog

import android.view.View

class StopAndDismissListener(val owner: VideoDialogFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // Stops playback and releases the player before the dialog is dismissed.
        VideoDialogFragment.getBinding(owner).videoView.stopPlayback()
        VideoDialogFragment.getBinding(owner).videoView.suspend()
        owner.dismiss()
    }

}
