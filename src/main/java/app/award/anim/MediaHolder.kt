/*
 * Holds one shared, nullable MediaPlayer reference for the whole process.
 */
package app.award.anim

import android.media.MediaPlayer

/**
 * 单例：静态持有一个 MediaPlayer
 */
object MediaHolder {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
}
