/*
 * Deletes each entry the host lists, adds up the sizes of only the entries whose deletion
 * succeeded, and clears the host's cache reference. It then formats the freed size and sets the
 * host target's title and message, with that size highlighted in a color parsed from a ByteDecoder
 * string.
 */
package app.cache.clean

import android.graphics.Color
import strings.cipher.ByteDecoder
import app.util.text.codec.bytes.ByteStringDecoder
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import app.util.file.FileUtils
import app.util.file.SpannableHelper

class ClearCacheTask(private val host: AdConfig) {

    fun invoke() {
        val entries = host.items
        var totalBytes = 0L

        // Only entries that were actually deleted count towards the freed size.
        entries?.forEach { entry ->
            val cleared = FileUtils.delete(entry.category)
            if (cleared) totalBytes += entry.sizeBytes
        }

        // Runs after every deletion attempt, whether or not any of them succeeded.
        host.cacheRef.set(null)

        val humanSize = FileUtils.formatSize(totalBytes)
        val builder = StringBuilder()
        TextHelper.appendWithString(byteArrayOf(), 172, builder, humanSize)
        val formattedMessage = TextHelper.appendAndBuild(byteArrayOf(), 210, builder)

        // The highlighted text is humanSize, the same string passed into the builder above, so the
        // freed size is what gets colored.
        val span = SpannableHelper.highlight(
            formattedMessage,
            arrayOf(humanSize),
            Color.parseColor(ByteDecoder.decode(byteArrayOf(), 211))
        )

        host.target.title = ByteStringDecoder.decode(byteArrayOf(), 43)
        host.target.message = span
    }

}
