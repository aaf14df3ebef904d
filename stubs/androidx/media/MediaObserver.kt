// Stand-in for the small lifecycle helper the code imports as androidx.media.MediaObserver (not an AndroidX
// class; its origin is not published): closes the media player when its lifecycle owner is destroyed.
package androidx.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.player.MediaPlayer

class MediaObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        player.close()
    }
}
