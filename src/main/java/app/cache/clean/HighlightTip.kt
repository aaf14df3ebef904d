/*
 * Defines a feature card with id 9 and position 25 that has no deep link and always reports itself
 * enabled. Enabling can also rewrite the card's note. When the module found under
 * StringTable.textH is an AdRefreshController, the note becomes a fixed text followed by that
 * controller's retry count minus one, with the count coloured and emboldened through SpanUtils.
 */
package app.cache.clean

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import app.R.drawable as TipResources
import app.data.dao.ContentGroup
import app.data.dao.Record
import app.feature.registry.Feature
import app.modules.registry.ModuleManager
import app.ads.refresh.AdRefreshController
import app.pay.launcher.StringTable
import app.util.text.codec.lookup.ResourceLookup
import app.text.span.SpanUtils

internal class HighlightTip : Feature() {

    override fun createFeature(): Record = Record(
        9,
        ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 168),
        "",
        "",
        ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 101),
        ResourceLookup.decodeString(byteArrayOf(), 179),
        ResourceLookup.decodeString(byteArrayOf(), 189),
        "",
        "",
        false,
    ).apply {
        position = 25
    }

    override suspend fun checkEnabled(value: Any?): Boolean {
        val manager = ModuleManager.getInstance()
        val mgr = manager.findModule(StringTable.textH)
        // Any other module type, or no module, leaves the note as created, and the method still
        // returns true.
        if (mgr is AdRefreshController) {
            val fs = with(StringBuilder()) {
                // The number shown is one below retryCount, so a retryCount of 3 puts 2 into the
                // formatted text.
                SpanUtils.format(byteArrayOf(), 186, append(mgr.retryCount - 1))
            }
            val rf = feature
            val text = ResourceLookup.decodeString(byteArrayOf(), 78).let {
                val highlight = fs
                val mainText = it + highlight + ""
                mainText
            }.let { content ->
                val acc = Color.parseColor(
                    ByteDecoder.StringDecoder.StringDecoder.decodeString(byteArrayOf(), 194)
                )
                with(SpannableString(content)) {
                    // Colour and embolden the count inside the note text
                    if (acc != 0) {
                        for (v in listOf(fs)) {
                            val idx = content.indexOf(v)
                            // Only the first occurrence of the count is styled, and if the count
                            // cannot be found the text stays unstyled.
                            if (idx < 0) break
                            SpanUtils.setColor(acc, this, idx, idx + v.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            SpanUtils.setStyle(Typeface.BOLD, this, idx, idx + v.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    this
                }
            }
            // The styled SpannableString replaces the card's note.
            rf.note = text
        }
        return true
    }


    override fun getIconRes(): Int {
        return TipResources.img_pop_phone_screen
    }

    /**
     * Returning null means this card opens no step sequence.
     */
    override fun getDeepLink(): ContentGroup? {
        return null
    }

}
