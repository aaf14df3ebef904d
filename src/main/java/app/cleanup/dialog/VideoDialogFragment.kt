/*
 * Plays the video at the path passed in, inside a dialog sized to the full screen. onCreateView
 * points the VideoView at that path and hands the playback events and clicks to separate
 * listeners, which receive this fragment or the view. onPause pauses playback that is running, and
 * onDestroyView stops and releases it. Both read the binding, so they depend on onCreateView
 * having set it first.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.core.common.dialog.BaseBindingDialogFragment
import app.base.core.util.ScreenUtils
import app.cleanup.ui.databinding.VideoDialogBinding

class VideoDialogFragment(private val videoPath: String) : BaseBindingDialogFragment() {

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped before the view is suspended.
        binding.videoView.stopPlayback()
        binding.videoView.suspend()
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.let {
            // The isPlaying check means pause is called only on a running video.
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    lateinit var binding: VideoDialogBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding =
            VideoDialogBinding.inflate(inflater, container, false)
        binding.videoView.apply {
            setVideoPath(videoPath)
            setOnPreparedListener(VideoPreparedListener(this))
            setOnErrorListener(VideoErrorListener(this@VideoDialogFragment))
            setOnClickListener(StopAndDismissListener(this@VideoDialogFragment))
            setOnCompletionListener(PlaybackCompletionListener(this@VideoDialogFragment))
        }
        return binding
    }

    companion object
}
