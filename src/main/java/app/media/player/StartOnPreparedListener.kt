/*
 * Starts the BgmService's own MediaPlayer when preparation ends, ignoring the callback's player;
 * throws if the service holds none.
 */
package app.media.player

import android.media.MediaPlayer
import bgm.player.service.BgmService

class StartOnPreparedListener(@JvmField val playerHolder: BgmService) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer?) {
        with(playerHolder) {
            val mediaPlayer = this.mediaPlayer!!
            mediaPlayer.start()
        }
    }
}
