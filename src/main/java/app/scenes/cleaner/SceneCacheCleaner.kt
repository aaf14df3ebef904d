/*
 * Runs every registered scene page's executorTask with a null argument, either at once or only
 * when a stored cleanup timestamp is more than four hours old; cleanIfStale chooses which, and
 * clearAllScenes walks ScenesManager's scene map.
 */
package app.scenes.cleaner

import android.text.format.DateUtils
import android.util.Log
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.util.text.codec.bytes.ByteStringDecoder
import app.config.KvStore
import scenes.landing.AbstractScenesPage
import strings.cipher.ByteDecoder

class SceneCacheCleaner {
    companion object {
        val instance: SceneCacheCleaner by lazy { SceneCacheCleaner() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 98)
        }
    }

    /**
     * True means the clear is gated by the age check; false clears unconditionally.
     */
    fun cleanIfStale(force: Boolean) {
        if (force) {
            // An absent timestamp reads as 0, so the elapsed time exceeds four hours.
            val cleanupTime = KvStore.instance.kv.decodeLong(ByteDecoder.decode(byteArrayOf(), 154), 0)
            // Four hours is 14,400,000 ms: a timestamp five hours old clears, three hours old
            // returns without clearing.
            if (System.currentTimeMillis() - cleanupTime > DateUtils.HOUR_IN_MILLIS * 4) {
                clearAllScenes()
            }
            return
        }
        clearAllScenes()
    }

    fun clearAllScenes() {
        val scenes = ScenesManager.instance.getSceneMap()
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 96), ByteStringDecoder.decode(byteArrayOf(), 14) + scenes.size)
        for (item in scenes.entries) {
            (item.value as AbstractScenesPage).executorTask(null)
        }
    }
}
