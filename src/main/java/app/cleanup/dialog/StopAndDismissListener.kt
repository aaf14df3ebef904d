/*
 * Click handler that stops and suspends the dialog's video playback before dismissing the dialog.
 */
package app.cleanup.dialog

import android.view.View

class StopAndDismissListener(val owner: VideoDialogFragment): View.OnClickListener {
    override fun onClick(view: View) {
        owner.binding.videoView.stopPlayback()
        owner.binding.videoView.suspend()
        owner.dismiss()
    }

}
