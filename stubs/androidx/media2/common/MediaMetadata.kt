// Stand-in for AndroidX Media2 (androidx.media2:media2-common; not served by the registries this project
// reaches): a media item's metadata, as string values by key.
package androidx.media2.common

class MediaMetadata private constructor(val values: Map<String, String?>) {

    class Builder {
        private val values = HashMap<String, String?>()

        fun putString(key: String, value: String?): Builder = apply { values[key] = value }

        fun build(): MediaMetadata = MediaMetadata(HashMap(values))
    }

    companion object {
        const val METADATA_KEY_TITLE = "android.media.metadata.TITLE"
    }
}
