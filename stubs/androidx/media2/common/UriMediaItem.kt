// Stand-in for AndroidX Media2 (androidx.media2:media2-common; not served by the registries this project
// reaches): a media item played from a Uri.
package androidx.media2.common

import android.net.Uri

class UriMediaItem private constructor(val uri: Uri, val metadata: MediaMetadata?) {

    class Builder(private val uri: Uri) {
        private var metadata: MediaMetadata? = null

        fun setMetadata(metadata: MediaMetadata?): Builder = apply { this.metadata = metadata }

        fun build(): UriMediaItem = UriMediaItem(uri, metadata)
    }
}
