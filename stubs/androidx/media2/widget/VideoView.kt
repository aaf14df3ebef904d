// Stand-in for AndroidX Media2 (androidx.media2:media2-widget; not served by the registries this project
// reaches): a view that shows its player's video; here an empty frame holding the player.
package androidx.media2.widget

import android.content.Context
import android.widget.FrameLayout
import androidx.media2.player.MediaPlayer

class VideoView(context: Context) : FrameLayout(context) {

    private var player: MediaPlayer? = null

    fun setPlayer(player: MediaPlayer) {
        this.player = player
    }
}
