/*
 * Defines a scenes page that supplies one scene entry of type 12, its icon, a guide config and the
 * fragments shown for its landing and callback flows. createSceneInfo builds a SceneItem from
 * decoded strings, a random number and a styled span. The show methods and pickSelectedIds branch
 * on ScenesManager's isPlantScenes flag. Every fragment is placed through FragmentShower into the
 * container whose view id is passed in.
 */
package app.cooling.function

import android.text.Spanned
import android.graphics.Typeface
import android.graphics.Color

import app.util.text.codec.lookup.ResourceLookup
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.util.report.bridge.SpanTextHelper
import support.strings.StringDecoder
import app.crash.report.FragmentShower
import app.model.data.Consumer
import app.module.scenes.R
import scenes.landing.AbstractScenesPage
import app.data.model.Config
import app.data.model.SceneItem
import app.data.model.Size
import app.network.test.NetworkTestFragment
import app.cleanup.landing.content.LandingReportFragment
import app.scenes.landing.header.LandingHeaderReportFragment
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.collections.shuffled
import o0OoOOo0.oOOo0o0.o00OOOO0

class VelocityLandingStyle : AbstractScenesPage() {

    override fun createSceneInfo(): SceneItem {
        val name = StringDecoder.decode(byteArrayOf(), 177)
        val countdown = StringDecoder.decode(byteArrayOf(), 167)
        val iconUrl = StringDecoder.decode(byteArrayOf(), 197)
        val desc1 = o00OOOO0.ooO0OO0O(byteArrayOf(), 8)
        val desc2 = o00OOOO0.ooO0OO0O(byteArrayOf(), 11)
        val btnTxt = StringDecoder.decode(byteArrayOf(), 200)
        val builder = StringBuilder()
            .append(o00OOOO0.ooO0OO0O(byteArrayOf(), 74))
            .append((10..20).random())
        val subTitle = SpanTextHelper.appendDecoded(byteArrayOf(), 37, builder)
        val tips = o00OOOO0.ooO0OO0O(byteArrayOf(), 24)
        val content = StringDecoder.decode(byteArrayOf(), 38)
        val highlight = o00OOOO0.ooO0OO0O(byteArrayOf(), 31)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // colour string stops scene creation here.
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 26))
        val descStrSpan = SpannableString(content)
        // A parsed colour of 0 leaves the content as plain text with no spans.
        if (highlightColor != 0) {
            // Enlarge, colour and style the first occurrence of the highlight text
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // If the highlight text starts at index 5 and is 4 characters long, end is 9 and
                // all three spans cover indices 5 to 8. The exclusive-exclusive flag keeps text
                // inserted at either edge from picking up the spans.
                val end = highlight.length + start
                descStrSpan.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextHelper.setColorSpan(highlightColor, descStrSpan, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextHelper.setStyleSpan(Typeface.BOLD, descStrSpan, start, highlight.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The values go into SceneItem's named parameters in the order shown, which does not
        // follow the local variable names; remark takes the styled span rather than a plain
        // string.
        return SceneItem(
            type = 12,
            sceneId = name,
            sceneName = countdown,
            title = iconUrl,
            iconUrl = desc1,
            actionUrl = desc2,
            subtitle = btnTxt,
            description = subTitle,
            tag = tips,
            remark = descStrSpan
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Adds this page's own type 12 to the parent's list and returns that same list object,
        // changed in place.
        list.addAll(listOf(12))
        return list
    }

    override fun getIconRes(): Int {
        return R.drawable.ic_velocity_function
    }

    override fun showStyledLanding(
        fragmentActivity: FragmentActivity,
        viewGroup: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // The two branches swap roles with showLandingFragment: when the flag is set, this method
        // shows the report fragment and the other method shows the header fragment.
        if (ScenesManager.getInstance().isPlantScenes) {
            FragmentShower.shared.showFragment(
                fragmentActivity.supportFragmentManager,
                LandingReportFragment(),
                viewGroup.id,
                ""
            )
        } else {
            FragmentShower.shared.showFragment(
                fragmentActivity.supportFragmentManager,
                LandingHeaderReportFragment(),
                viewGroup.id,
                ""
            )
        }
    }

    override fun showLandingFragment(
        fragmentActivity: FragmentActivity,
        viewGroup: ViewGroup,
        style: ScenesLandingStyle
    ) {
        // When the flag is clear, the parent class decides what is shown.
        if (ScenesManager.getInstance().isPlantScenes) {
            FragmentShower.shared.showFragment(
                fragmentActivity.supportFragmentManager,
                LandingHeaderReportFragment(),
                viewGroup.id,
                ""
            )
        } else {
            super.showLandingFragment(fragmentActivity, viewGroup, style)
        }
    }

    override fun pickSelectedIds(): List<Int> {
        return if (ScenesManager.getInstance().isPlantScenes) {
            // Shuffling and taking one gives a single random stale id, or an empty list when there
            // are no stale ids.
            getStaleSceneIds().shuffled().take(1)
        } else {
            super.pickSelectedIds()
        }
    }

    override fun createGuideConfig(): Config {
        // The three Size ranges are contiguous, each starting where the previous one ends: 0 to
        // 33, 33 to 52 and 52 to 69.
        return Config(
            "", StringDecoder.decode(byteArrayOf(), 193), Size(0, 33), Size(33, 52), Size(52, 69)
        )
    }

    override fun showWithCallback(
        fragmentActivity: FragmentActivity,
        viewGroup: ViewGroup,
        resultCallback: Consumer<Boolean>
    ) {
        FragmentShower.shared.showFragment(
            fragmentActivity.supportFragmentManager,
            NetworkTestFragment().apply {
                // The callback is set before the fragment is handed to FragmentShower, so it is
                // already in place when the fragment reports its result.
                this.resultCallback = resultCallback
            },
            viewGroup.id,
            ""
        )
    }

}
