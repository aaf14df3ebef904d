/*
 * Removes a track entry from the gallery on the main thread, pushes the shortened list into both
 * the thumbnail and preview adapters, and records the entry as removed. It then rewrites the count
 * label as a prefix followed by the summed lastPlayed values of all removed entries, formatted
 * with a unit and coloured, before refreshing the count.
 */
package app.gallery.ui

import android.text.Spanned
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.common.format.text.TextFormat
import support.text.TextDecoder
import app.util.file.FileUtils
import app.model4.TrackEntry
import app.ui.message.MessageHelper as ToastUtils
import app.ui.text.GalleryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import support.strings.StringDecoder

/**
 * Switches to Dispatchers.Main because it mutates adapters and views, so callers may launch it
 * from any dispatcher.
 */
suspend fun removeItem(gallery: GalleryActivity, entry: TrackEntry) = withContext(Dispatchers.Main) {
    gallery.items.remove(entry)
    GalleryActivity.refreshItems(gallery)
    gallery.thumbAdapter.updateItems(gallery.items)
    gallery.previewAdapter.updateItems(gallery.items)
    gallery.previewAdapter.notifyDataSetChanged()
    gallery.thumbAdapter.notifyDataSetChanged()
    ToastUtils.show(StringDecoder.decode(byteArrayOf(), 54))
    gallery.removedItems.add(entry)
    val removed = gallery.removedItems
    if (removed.isEmpty()) {
        gallery.binding.countText.text = StringDecoder.decode(byteArrayOf(), 21)
    } else {
        // Sums across every removed entry, so the label shows a running total; for example,
        // entries of 300 and 700 give 1000.
        val totalSize = removed.map { it.lastPlayed }.sum()
        val formatted = FileUtils.formatNumber(totalSize)
        val spec = FileUtils.sizeUnit(totalSize)
        val span = SpannableStringBuilder()
        val prefixed = span.append(TextDecoder.decode(byteArrayOf(), 102))
        val sizeText = TextFormat.combine(formatted, spec)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 53))
        // Size text is shown in its own colour after the prefix
        val coloredSize = SpannableStringBuilder()
        coloredSize.append(sizeText)
        coloredSize.setSpan(ForegroundColorSpan(color), 0, coloredSize.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // Because append returns the same builder, prefixed and span are one object, so span ends
        // up holding the prefix plus the coloured size.
        prefixed.append(coloredSize)
        gallery.binding.countText.run {
            text = span
        }
    }
    gallery.refreshCount()
}
