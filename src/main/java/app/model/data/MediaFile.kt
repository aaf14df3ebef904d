package app.model.data

import android.net.Uri

/**
 * A file found by a scanner: [id] its last-modified time, [path] its full path ("" when reached through a
 * document [uri]), [size] in bytes, [name] the name shown, [mimeType] the file's own name.
 */
data class MediaFile(
    val id: Long = 0L,
    val path: String = "",
    val size: Long = 0L,
    val name: String = "",
    val mimeType: String = "",
    val uri: Uri? = null,
)
