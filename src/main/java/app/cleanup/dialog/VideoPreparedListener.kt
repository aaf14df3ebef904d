/*
 * Starts playback on the held VideoView once its MediaPlayer reports that it is prepared.
 */
package app.cleanup.dialog

import android.media.MediaPlayer
import android.widget.VideoView

class VideoPreparedListener(private val videoView: VideoView): MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer?) {
        videoView.start()
    }
}
