/*
 * Defines the red-packet scene with id 19. createSceneInfo assembles the card's text pieces,
 * inserts a random number from 10 to 20 into one of them, and builds a remark Spannable whose
 * keyword is enlarged, colored and bolded. Both the landing path and the callback path show fixed
 * fragments, and none of its overrides checks the VIP flag.
 */
package app.cooling.function

import android.graphics.Color

import app.util.text.codec.lookup.ResourceLookup
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.crash.report.FragmentShower
import app.scenes.cleaner.CircleIconResources
import app.data.model.SceneItem
import app.data.model.SceneRank
import scenes.landing.AbstractScenesPage
import app.scenes.landing.header.RedPacketFragment
import app.model.data.Consumer
import app.util.text.codec.bytes.ByteStringDecoder
import app.text.span.helper.TextHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import kotlin.random.Random
import support.strings.StringDecoder

class RedPacketScene : AbstractScenesPage() {
    override fun createSceneInfo(): SceneItem {
        val title = StringDecoder.decode(byteArrayOf(), 236)
        val description = ByteStringDecoder.decode(byteArrayOf(), 222)
        val urgencyLabel = StringDecoder.decode(byteArrayOf(), 11)
        val buttonText = ByteStringDecoder.decode(byteArrayOf(), 70)
        val progressText = ByteStringDecoder.decode(byteArrayOf(), 188)
        val extraLabel = ByteStringDecoder.decode(byteArrayOf(), 94)

        // The closed range 10..20 makes both ends possible, and a roll of 14 is appended as the
        // characters 14 after the decoded prefix. TextHelper.appendDecoded then builds amountText
        // from this builder.
        val joinText = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 130))
            .append((10..20).random(Random.Default))
        val amountText = TextHelper.appendDecoded(byteArrayOf(), 170, joinText)
        val priceSuffix = ByteStringDecoder.decode(byteArrayOf(), 63)

        val desc = StringDecoder.decode(byteArrayOf(), 94)
        val keyword = ByteStringDecoder.decode(byteArrayOf(), 238)
        // Color.parseColor throws IllegalArgumentException on text it cannot parse, which aborts
        // the method. The check below skips styling only when the parsed value is exactly 0, which
        // is transparent black.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 95))
        val descriptionSpannable = SpannableString(desc)

        if (color != 0) {
            // indexOf returns -1 when the keyword is absent, which leaves the remark unstyled.
            // Only the first occurrence is styled.
            val index = desc.indexOf(keyword)
            // The size span passes 30 with dip set to true, so the keyword is drawn at 30
            // density-independent pixels.
            if (index >= 0) {
                // 从找到的位置开始，应用样式
                descriptionSpannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    index,
                    keyword.length + index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // All three spans cover the same half-open range from index to index plus the
                // keyword length. For example, a 4-character keyword at 6 covers positions 6 to 9.
                // Because of SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not take
                // the style.
                TextHelper.setColorSpan(
                    color,
                    descriptionSpannable,
                    index,
                    keyword.length + index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 设置粗体样式
                TextHelper.setStyleSpan(
                    Typeface.BOLD,
                    descriptionSpannable,
                    index,
                    keyword.length + index,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

        // remark is passed by name and receives the spannable, whether it ended up styled or not.
        return SceneItem(
            19,
            title,
            description,
            urgencyLabel,
            buttonText,
            progressText,
            extraLabel,
            amountText,
            priceSuffix,
            remark = descriptionSpannable
        )
    }

    override fun getIconRes(): Int = CircleIconResources.ic_redpacket_function

    /**
     * Shows RedPacketFragment regardless of styleType and never calls super, so the base page's
     * landing logic is bypassed for every style.
     */
    override fun showLandingFragment(
        activity: FragmentActivity,
        container: ViewGroup,
        styleType: ScenesLandingStyle
    ) {
        // 不同样式显示相同的红包Fragment
        FragmentShower.shared.showFragment(
            activity.supportFragmentManager,
            RedPacketFragment(),
            container.id,
            ""
        )
    }

    var itemList: List<SceneRank>? = null

    override fun showWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Consumer<Boolean>
    ) {
        // The Consumer is stored in EnvelopeTestFragment's finishCallback, so the result comes
        // from that fragment rather than from this method.
        val fragment = EnvelopeTestFragment()
        fragment.finishCallback = callback
        FragmentShower.shared
            .showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }

    /**
     * Adds this scene's own id 19, the id used in createSceneInfo, to the exclusion list returned
     * by the base.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds()
        ids.addAll(listOf(19))
        return ids
    }
}
