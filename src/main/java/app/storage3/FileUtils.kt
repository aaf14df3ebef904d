/*
 * Two static helpers. extractSuffix returns a path from the first match of a decoded marker
 * onward. getFileUri builds a Uri for a file, choosing how by API level.
 */
package app.storage3

import android.net.Uri
import android.os.Build
import app.base.core.di.component.holder.AppComponentHolder
import app.util.text.codec.lookup.ResourceLookup
import java.io.File
import support.strings.StringDecoder
import androidx.core.content.FileProvider

/**
 * File handle function utils.
 *
 */
object FileUtils {
    @JvmStatic
    fun extractSuffix(path: String): String {
        val suffixIndex =
                path.indexOf(StringDecoder.decode(byteArrayOf(-66), 144))
        // indexOf finds the first match, and the result keeps the marker itself. If there is no
        // match, the result is an empty string.
        return if (suffixIndex >= 0) {
            path.substring(suffixIndex)
        } else ""
    }

    @JvmStatic
    fun getFileUri(file: File): Uri {
        val uri: Uri
        // On API 24 and later, a FileProvider content Uri is built with the authority from
        // ResourceLookup. Older versions get a plain file Uri.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(AppComponentHolder.baseAppComponent.application(), ResourceLookup.lookup(byteArrayOf(), 78), file)
        } else {
            uri = Uri.fromFile(file)
        }
        return uri
    }
}
