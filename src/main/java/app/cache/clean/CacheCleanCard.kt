package app.cache.clean

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.media.source.base.MediaSource
import app.media.source.mediastore.NamedPackageTask
import app.model.data.ListItem
import app.R.drawable as Drawables
import support.text.TextDecoder
import app.text.span.SpanHelper
import app.util.file.FileUtils
import kotlinx.coroutines.delay
import support.strings.StringDecoder

/**
 * Card that scans for cached items through cleaner, totals their counts in totalBytes, shows that
 * total in styled texts, and deletes the collected items when its steps run.
 */
class CacheCleanCard : Feature() {

    /**
     * Built lazily, on the first scan or delete that touches it; both checkEnabled and the first
     * step of getDeepLink use this same instance.
     */
    val cleaner: MediaSource by lazy { NamedPackageTask(TextDecoder.decode(byteArrayOf(), 53), TextDecoder.decode(byteArrayOf(), 216)) }
    /**
     * Sum of the count of every item in items; rebuilt by checkEnabled and reduced by the delete
     * step.
     */
    var totalBytes = 0L
    val items = ArrayList<ListItem>()

    /**
     * The summary and description are built from totalBytes as it stands when this runs, so they
     * show the size known at that moment until checkEnabled refreshes them.
     */
    override fun createFeature(): Record = Record(
        1,
        TextDecoder.decode(byteArrayOf(), 31),
        TextDecoder.decode(byteArrayOf(), 131),
        "",
        TextDecoder.decode(byteArrayOf(), 14),
        buildSummary(),
        StringDecoder.decode(byteArrayOf(), 142),
        TextDecoder.decode(byteArrayOf(), 143),
        buildDescription()
    ).apply {
        position = 19
        tag = ""
    }

    fun buildSummary(): CharSequence {
        // The formatted size doubles as the search key below, so the spans land on exactly the
        // size text that was appended.
        val size = FileUtils.formatNumber(totalBytes) + FileUtils.sizeUnit(totalBytes)
        val builder = StringBuilder()
        SpanHelper.appendSummaryText(byteArrayOf(), 206, builder, size)
        val content = SpanHelper.finishText(byteArrayOf(), 128, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 123))
        val keys = arrayOf<String?>(size)
        val text = SpannableString(content)
        // Colour and bold the size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // Only the first occurrence is styled; if the size is missing from the
                    // finished text, the plain text is returned with no spans.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    // Exclusive-exclusive spans cover start until start plus length, so text
                    // inserted at either edge is not styled.
                    SpanHelper.setColorSpan(color, text, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setStyleSpan(Typeface.BOLD, text, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return text
    }

    /**
     * Mirrors buildSummary with its own text and colour; any change to the span logic must be made
     * in both.
     */
    fun buildDescription(): CharSequence {
        val size = FileUtils.formatNumber(totalBytes) + FileUtils.sizeUnit(totalBytes)
        val builder = StringBuilder()
        SpanHelper.appendDescriptionText(byteArrayOf(), 198, builder, size)
        val content = SpanHelper.finishText(byteArrayOf(), 226, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 79))
        val keys = arrayOf<String?>(size)
        val text = SpannableString(content)
        // Colour and bold the size inside the text
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    SpanHelper.setColorSpan(color, text, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.setStyleSpan(Typeface.BOLD, text, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return text
    }

    override fun getIconRes(): Int = Drawables.news_icon_pop_qq

    /**
     * Items and total are reset first, so repeated checks do not add up; any exception makes the
     * check report false.
     */
    override suspend fun checkEnabled(arg: Any?): Boolean = try {
        items.clear()
        totalBytes = 0L
        cleaner.queryItems { item ->
            val mediaItem = item as ListItem
            items.add(mediaItem)
            totalBytes += mediaItem.count
        }
        // The record's texts are rebuilt only after the scan, so they carry the new total.
        feature.note = buildSummary()
        feature.path = buildDescription()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Strict comparison against 20 * 1024 * 1024 = 20,971,520: a total of 25,000,000 makes the
     * card available, while exactly 20,971,520 does not.
     */
    override fun isAvailable(arg: Any?): Boolean = totalBytes > 20 * 1024 * 1024

    override fun getDeepLink(): ContentGroup = ContentGroup(
        StringDecoder.decode(byteArrayOf(), 26),
        "",
        mutableListOf(
            Step(StringDecoder.decode(byteArrayOf(), 167)) {
                // Each collected item is deleted and its count taken off the total, so totalBytes
                // falls by the amount removed.
                items.forEach {
                    cleaner.deleteItems(it)
                    totalBytes -= it.count
                }
                // Each step waits 700 ms before reporting success, so the three steps take at
                // least 2.1 seconds.
                delay(700)
                true
            },
            Step(StringDecoder.decode(byteArrayOf(), 226)) {
                delay(700)
                true
            },
            Step(TextDecoder.decode(byteArrayOf(), 115)) {
                delay(700)
                true
            }
        ))

    companion object {
        init {
            // Decoded when the class loads; the result is not used
            StringDecoder.decode(byteArrayOf(), 255)
        }
    }
}
