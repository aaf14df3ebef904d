/*
 * Provides the cooling scene page. It supplies a guide animation config, builds the SceneItem
 * shown for the scene, and shows a CoolDownFragment inside a given container. The item's text
 * fields all come from decoded strings. Its remark is a SpannableString in which one label inside
 * a tip is enlarged, colored and made bold.
 */
package app.core.cleaner.scenes.landing.cooling

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper
import app.model.data.Consumer
import app.core.cleaner.R
import app.data.model.Config
import app.data.model.SceneItem
import app.data.model.Size
import scenes.landing.AbstractScenesPage
import app.scenes.cooldown.model.CoolDownFragment
import app.crash.report.FragmentShower
import strings.cipher.ByteDecoder

class BaseAdapter : AbstractScenesPage() {

    /**
     * The loop range Size(66, 92) starts where the play range Size(0, 66) ends.
     */
    override fun createGuideConfig() = Config(
        key = "",
        animation = ByteDecoder.decode(byteArrayOf(), 33),
        showSize = null,
        playSize = Size(0, 66),
        loopSize = Size(66, 92)
    )

    override fun createSceneInfo(): SceneItem {
        val clearBackgroundTip = ByteDecoder.decode(byteArrayOf(), 215)
        val tip = ByteDecoder.decode(byteArrayOf(), 97)
        val description = ByteDecoder.decode(byteArrayOf(), 52)
        val detail = ByteDecoder.decode(byteArrayOf(), 189)
        val memory = ByteDecoder.decode(byteArrayOf(), 243)
        val duration = ByteDecoder.decode(byteArrayOf(), 55)
        val pageTitle = StringDecoder.decode(byteArrayOf(), 253)
        val title = StringDecoder.decode(byteArrayOf(), 69)
        val cleanTip = StringDecoder.decode(byteArrayOf(), 96)
        val cleanLabel = StringDecoder.decode(byteArrayOf(), 109)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a valid
        // color, so building the item fails then.
        val cleanColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 83))
        // Highlight the label inside the tip: larger, colored and bold
        val reportTip = SpannableString(cleanTip).apply {
            // A parsed color of 0 (fully transparent black) skips all styling, leaving the tip as
            // plain text.
            if (cleanColor != 0) {
                // indexOf gives -1 when the label is absent, so no span is set, and only its first
                // occurrence is styled. For example, tip "Tap Clean now" with label "Clean" gives
                // index 4 and spans over 4 to 9.
                val index = cleanTip.indexOf(cleanLabel)
                if (index >= 0) {
                    // The true flag makes 30 a dip size rather than pixels.
                    setSpan(
                        AbsoluteSizeSpan(30, true),
                        index,
                        index + cleanLabel.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanTextHelper.setForegroundColor(
                        cleanColor, this, index,
                        index + cleanLabel.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    SpanTextHelper.setTextStyle(
                        Typeface.BOLD, this, index,
                        index + cleanLabel.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // Values go to fields by the names written here, not by the variable names, so pageTitle
        // becomes description and title becomes tag.
        return SceneItem(
            type = 2,
            sceneId = clearBackgroundTip,
            sceneName = tip,
            title = description,
            iconUrl = detail,
            actionUrl = memory,
            subtitle = duration,
            description = pageTitle,
            tag = title,
            remark = reportTip,
        )
    }

    override fun getIconRes() = R.drawable.ic_cooling_function

    /**
     * Since this is a list, 2 and 13 are appended even if the superclass list already holds them.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(2, 13))
    }

    override fun showWithCallback(
        activity: FragmentActivity,
        fragmentVg: ViewGroup,
        callback: Consumer<Boolean>
    ) {
        CoolDownFragment().apply {
            // The callback is set before the fragment is passed to FragmentShower, so it is in
            // place when showing starts.
            visibilityCallback = callback
        }.let {
            FragmentShower.shared.showFragment(activity.supportFragmentManager, it, fragmentVg.id, "")
        }
    }

}
