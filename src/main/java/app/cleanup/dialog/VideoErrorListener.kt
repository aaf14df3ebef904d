/*
 * Closes the video dialog as soon as playback reports any error.
 */
package app.cleanup.dialog

import android.media.MediaPlayer

class VideoErrorListener(private val fragment: VideoDialogFragment) : MediaPlayer.OnErrorListener {
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        fragment.dismiss()
        // Returning false reports the error as not handled.
        return false
    }
}
