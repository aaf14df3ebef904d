// Stand-in for AndroidX Media2 (androidx.media2:media2-player; not served by the registries this project
// reaches): keeps the media item it is given; it plays nothing (prepare completes at once).
package androidx.media2.player

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import androidx.media2.common.UriMediaItem
import com.google.common.util.concurrent.ListenableFuture

class MediaPlayer(context: Context) {

    private var mediaItem: UriMediaItem? = null

    fun setMediaItem(item: UriMediaItem) {
        mediaItem = item
    }

    fun prepare(): ListenableFuture<Any?> = ResolvableFuture.create<Any?>().also { it.set(null) }

    fun play() {}

    fun close() {
        mediaItem = null
    }
}
