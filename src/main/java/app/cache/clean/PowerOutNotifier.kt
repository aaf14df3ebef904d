/*
 * Deletes the holder's pending item, then reports the freed size on the holder's feature as a
 * title and a message with that size highlighted.
 */
package app.cache.clean

import android.graphics.Color
import app.text.build.StringBuilders
import app.util.file.FileUtils
import app.util.file.SpannableHelper
import text.codec.StringCodec

class PowerOutNotifier(val holder: BaseAdapter) {

    operator fun invoke() {
        // A missing item or a delete that returns false counts as 0 bytes freed.
        val freed = holder.pendingItem.get()?.let {
            if (FileUtils.delete(it.category)) it.sizeBytes else 0L
        } ?: 0L
        // The item is cleared whether or not the delete succeeded, so a second call reports 0.
        holder.pendingItem.set(null)
        val freedText = FileUtils.formatSize(freed)
        val builder = StringBuilder()
        StringBuilders.appendDecoded(byteArrayOf(), 247, builder, freedText)
        val messageText = StringBuilders.buildDecoded(byteArrayOf(), 7, builder)
        holder.getFeature().setTitle(StringCodec.decode(byteArrayOf(), 45))
        holder.getFeature().setMessage(
            SpannableHelper.highlight(
                text = messageText,
                highlights = arrayOf(freedText),
                highlightColor = Color.parseColor(StringCodec.decode(byteArrayOf(), 180))
            )
        )
    }
}
