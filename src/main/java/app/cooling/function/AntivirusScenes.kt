/*
 * Supplies the content for one scene page by overriding hooks of AbstractScenesPage: an icon
 * resource, a SceneItem, a list of excluded ids, a group of three placeholder actions and a guide
 * animation config. Each hook builds a new object on every call, mostly from decoded strings. The
 * only logic is in the SceneItem remark, a SpannableString in which one keyword is enlarged,
 * colored and bolded.
 */
package app.cooling.function

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.scenes.cleaner.CircleIconResources
import scenes.landing.AbstractScenesPage
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import app.util.report.bridge.SpanTextHelper
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay

class AntivirusScenes : AbstractScenesPage() {
    override fun getIconRes(): Int {
        return CircleIconResources.ic_antivirus_function
    }

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            23,
            StringDecoder.decode(byteArrayOf(), 55),
            StringDecoder.decode(byteArrayOf(), 170),
            StringDecoder.decode(byteArrayOf(), 85),
            "",
            ResourceLookup.decode(byteArrayOf(), 81),
            StringDecoder.decode(byteArrayOf(), 45),
            ResourceLookup.decode(byteArrayOf(), 171),
            ResourceLookup.decode(byteArrayOf(), 20),
            category = SceneCategory.CLEANER,
            remark = run {
                val fullText = ResourceLookup.decode(byteArrayOf(), 214)
                val keywords = ResourceLookup.decode(byteArrayOf(), 207)
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // building the SceneItem fails instead of falling back to plain text.
                val colorInt = Color.parseColor(ResourceLookup.decode(byteArrayOf(), 181))
                val spannable = SpannableString(fullText)
                // Enlarge, color and bold the keyword inside the text
                if (colorInt != 0) {
                    // indexOf finds only the first occurrence and returns -1 when the keyword is
                    // absent, which skips all three spans.
                    val start = fullText.indexOf(keywords)
                    if (start >= 0) {
                        // For example, a keyword of length 4 found at index 5 gives end 9, so the
                        // spans cover characters 5 to 8.
                        val end = keywords.length + start
                        spannable.setSpan(
                            AbsoluteSizeSpan(30, true),
                            start, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanTextHelper.setForegroundSpan(
                            colorInt, spannable, start, keywords.length + start,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        SpanTextHelper.setStyleSpan(
                            Typeface.BOLD, spannable, start, keywords.length + start,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // This SpannableString becomes the remark, with no spans if the keyword was not
                // found.
                spannable
            }
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // This appends the same id passed first to SceneItem. addAll does not deduplicate, so the
        // id appears twice if super already lists it.
        return super.getExcludedIds().apply {
            addAll(mutableListOf(23))
        }
    }

    override fun getAdHolder(): SceneGroup {
        val actions = mutableListOf<NamedAction>()
        // Each action only suspends for 700 ms and then reports true.
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 155)) {
            delay(700L)
            (true)
        })
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 62)) {
            delay(700L)
            (true)
        })
        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 115)) {
            delay(700L)
            (true)
        })
        return SceneGroup(
            groupId = StringDecoder.decode(byteArrayOf(), 213),
            groupName = "",
            items = actions
        )
    }

    override fun createGuideConfig(): Config {
        return Config(
            key = "",
            animation = StringDecoder.decode(byteArrayOf(), 93),
            showSize = null,
            playSize = Size(width = 0, height = 63),
            loopSize = Size(width = 63, height = 93)
        )
    }
}
