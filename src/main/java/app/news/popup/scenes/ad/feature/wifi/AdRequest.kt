/*
 * Supplies one pluggable feature: an icon, a screen, an availability check and a display record.
 * createFragment hands the caller's callback to ScenesPreFragment inside a DismissCallback, so
 * replies pass through that wrapper before reaching the caller. createFeature decodes each text
 * piece, joins a prefix and a highlight into one string, colours only the highlight, and packs
 * everything into a Record.
 */
package app.news.popup.scenes.ad.feature.wifi

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.model.data.BiConsumer
import app.R.drawable as Layouts
import app.data.dao.Record
import app.feature.registry.Feature
import app.scenes.pre.ScenesPreFragment
import app.util.text.codec.lookup.ResourceLookup
import shared.RecycledConfirmDialogFragment.helper.SpanTextHelper.TextHelper
import support.strings.StringDecoder

internal
class AdRequest: Feature() {
    override
    fun getIconRes(): Int {
        return Layouts.news_tp_pop_wifi_disconnect
    }


    override
    /**
     * The owner callback is wrapped, not passed on directly, so ScenesPreFragment reports through
     * DismissCallback first.
     */
    fun createFragment(owner: BiConsumer<Fragment, Boolean>): Fragment {
        return ScenesPreFragment.newInstance(DismissCallback<Fragment, Boolean>(owner))
    }

    // Passes the fragment on with the flag always set to false.
    class DismissCallback<T, O>(
        private val next: BiConsumer<Fragment, Boolean>
    ) :
        BiConsumer<Fragment, Boolean> {
        override fun consume(param0: Fragment, resultCode: Boolean) {
            val result = resultCode as Boolean?
            next.consume(param0 as Fragment, false)
        }
    }

    /**
     * The argument is ignored, so the result is true for any input, null included.
     */
    override fun isAvailable(arg: Any?): Boolean {
        return true
    }

    override fun createFeature(): Record {
        val title = ResourceLookup.decode(byteArrayOf(), 47)
        val subtitle = ResourceLookup.decode(byteArrayOf(), 42)
        val positiveText = StringDecoder.decode(byteArrayOf(), 70)
        val negativeText = StringDecoder.decode(byteArrayOf(), 156)
        val prefix = StringDecoder.decode(byteArrayOf(), 239)

        val highlight = ResourceLookup.decode(byteArrayOf(), 92)

        val target = TextHelper.join(prefix,highlight)
        val ss = SpannableString(target)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour
        // format it recognises.
        val colorInt = Color.parseColor(ResourceLookup.decode(byteArrayOf(), 76))
        // For example, a 5-character prefix and a 3-character highlight give a span from index 5
        // to 8, with the end excluded, so characters 5 to 7 are coloured.
        val span01 = ForegroundColorSpan(colorInt)
        // Colour only the part appended after the prefix.
        ss.setSpan(span01, prefix.length,(prefix.length+highlight.length),Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // The coloured SpannableString goes in as the seventh argument; the other text slots get
        // decoded strings or empty strings.
        return Record(
            2,
            title,
            subtitle,
            "",
            positiveText,
            negativeText,
            ss,
            "",
            ""
        ).apply {
            position = 26
        }
    }
}
