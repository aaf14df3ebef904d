package app.cleanup.dialog

import android.media.MediaPlayer

/** Auto-dismiss after playback completes */
class PlaybackCompletionListener(
    val dialog: VideoDialogFragment
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        dialog.binding.videoView.suspend()   // Stop video playback
        dialog.dismiss()
    }
}
