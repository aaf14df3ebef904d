/*
 * Picks the content URI for images on shared storage by API level, computed anew on each access.
 */
package app.gallery.core.media

import android.net.Uri
import android.os.Build
import android.provider.MediaStore

/** The MediaStore table of the shared storage's images. */
class ImageStore {
    val imageContentUri: Uri
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From API 29 (Q) the URI is built for the primary external volume by name.
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
}
