package bgm.player.service

import android.media.MediaPlayer

/** Background music: owns the player that plays it. */
class BgmService {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
