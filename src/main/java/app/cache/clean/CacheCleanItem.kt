/*
 * Scans a media source for cache entries, keeps them in a list and sums their sizes, then shows
 * that total as styled note and description text on a feature record. checkEnabled has to run
 * first. It resets and refills the list and the total, and the availability check, the step list
 * and both text builders all read them. isAvailable only passes once the total is over 20 MiB. In
 * the step list, only the first step deletes the collected entries and lowers the total; the other
 * two steps just wait 700 ms each.
 */
package app.cache.clean

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color
import android.text.SpannableString
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.data.dao.Step
import app.feature.registry.Feature
import app.R.drawable as TipResources
import app.model.data.ListItem
import app.media.source.base.MediaSource
import app.media.source.mediastore.NamedPackageTask
import app.util.text.codec.bytes.ByteStringDecoder
import app.util.report.bridge.SpanTextHelper
import app.util.file.FileUtils
import cipher.strings.StringCipher
import kotlinx.coroutines.delay

/**
 * 缓存统计项
 */
class CacheCleanItem : Feature() {

    /**
     * Built on first access and then shared by the scan in checkEnabled and the delete step in
     * getDeepLink, so both work on the same source.
     */
    private val cacheStore: MediaSource by lazy {
        NamedPackageTask(
            ByteStringDecoder.decode(byteArrayOf(), 19),
            ByteStringDecoder.decode(byteArrayOf(), 219)
        )
    }
    /**
     * Filled only by checkEnabled; the delete step in getDeepLink walks this same list.
     */
    private val cacheItems = mutableListOf<ListItem>()
    private var totalBytes: Long = 0

    override suspend fun checkEnabled(env: Any?): Boolean {
        try {
            // Resetting both values first means a repeated scan starts from zero instead of adding
            // to the previous result.
            cacheItems.clear()
            totalBytes = 0

            cacheStore.queryItems(object : io.reactivex.rxjava3.functions.Consumer<ListItem> {
                override fun accept(item: ListItem) {
                    val listItem = item as ListItem
                    cacheItems.add(listItem)
                    totalBytes += listItem.count
                }
            })

            // Both texts are built right after queryItems returns, so they show only the items
            // delivered by then.
            feature.note = buildSizeText()
            feature.path = buildDescriptionText()
            return true
        } catch (e: Exception) {
            // Any exception is reported as false, and the list and total keep whatever was added
            // before the failure.
            return false
        }
    }

    override fun isAvailable(env: Any?): Boolean {
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes; a total of exactly that much still
        // returns false.
        return totalBytes > 20 * 1024 * 1024
    }

    override fun getDeepLink(): ContentGroup {
            val steps = mutableListOf<Step>()
            steps.add(Step(ByteStringDecoder.decode(byteArrayOf(), 97)) {
                // The total drops by each entry's count, so entries of 5 and 3 units take a total
                // of 8 down to 0.
                for (item in cacheItems) {
                    cacheStore.deleteItems(item)
                    totalBytes -= item.count
                }
                delay(700)
                true
            })
            steps.add(
                Step(StringCipher.decode(byteArrayOf(), 227)) {
                    delay(700)
                    true
                })
            steps.add(
                Step(ByteStringDecoder.decode(byteArrayOf(), 242)) {
                    delay(700)
                    true
                })
            return ContentGroup(ByteStringDecoder.decode(byteArrayOf(), 22), "", steps)
        }

    override fun createFeature(): Record {
        // The size and description texts use the current total, so calling this before any scan
        // shows a total of zero.
        val feature = Record(
            0x1,
            ByteStringDecoder.decode(byteArrayOf(), 139),
            StringCipher.decode(byteArrayOf(), 132),
            "",
            ByteStringDecoder.decode(byteArrayOf(), 97),
            buildSizeText(),
            ByteStringDecoder.decode(byteArrayOf(), 157),
            ByteStringDecoder.decode(byteArrayOf(), 81),
            buildDescriptionText()
        )
        feature.position = 0xb
        feature.tag = ""
        return feature
    }

    override fun getIconRes(): Int {
        return TipResources.news_icon_pop_wechat
    }

    private fun buildSizeText(): CharSequence {
        // The formatted number and its unit form the string that is searched for and highlighted
        // below.
        val amount = FileUtils.formatNumber(totalBytes) + FileUtils.sizeUnit(totalBytes)
        val builder = StringBuilder()
        SpanTextHelper.appendSizeLabel(byteArrayOf(), 32, builder, amount)
        val text = SpanTextHelper.buildText(byteArrayOf(), 38, builder)
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 184))
        val keys = arrayOf<String?>("$amount")
        // Colors and styles the amount inside the text
        val string = SpannableString(text)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence. If the amount is missing from the
                    // text, the string is returned without styling.
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    // The span end is exclusive, so an amount "25MB" found at index 4 covers
                    // indices 4 to 7.
                    SpanTextHelper.setColorSpan(color, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanTextHelper.setStyleSpan(Typeface.BOLD, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return string
    }

    private fun buildDescriptionText(): CharSequence {
        val amount = FileUtils.formatNumber(totalBytes) + FileUtils.sizeUnit(totalBytes)
        val builder = StringBuilder()
        SpanTextHelper.appendDescriptionLabel(byteArrayOf(), 156, builder, amount)
        val text = SpanTextHelper.buildText(byteArrayOf(), 126, builder)
        // Uses the same highlighting as buildSizeText, with its own label, template and color.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 209))
        val keys = arrayOf<String?>("$amount")
        // Colors and styles the amount inside the text
        val string = SpannableString(text)
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return string
                    }
                    SpanTextHelper.setColorSpan(color, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanTextHelper.setStyleSpan(Typeface.BOLD, string, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        return string
    }

    companion object {
        init {
            // Decodes a string once when the class is loaded; the result is not used
            StringCipher.decode(byteArrayOf(), 240)
        }
    }
}
