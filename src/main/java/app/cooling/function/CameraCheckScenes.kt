/*
 * Provides a camera-check scene page. createSceneInfo builds a SceneItem of type 6 whose remark is
 * a SpannableString with one substring enlarged, coloured and bolded, and getExcludedIds adds that
 * same type 6 to the list inherited from the base page. The class also supplies a guide Config
 * that carries only guide text and a Size(0, 35). An ad holder group holds three named actions
 * that each suspend for 700 ms and then return true. All texts come from StringDecoder or
 * ResourceLookup lookups.
 */
package app.cooling.function

import android.graphics.Typeface
import android.graphics.Color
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
import app.util.text.codec.lookup.ResourceLookup
import app.text.span.helper.TextHelper
import kotlinx.coroutines.delay
import support.strings.StringDecoder

class CameraCheckScenes : AbstractScenesPage() {

    override fun createSceneInfo(): SceneItem {
        // 1. 基础文本
        val name = StringDecoder.decode(byteArrayOf(), 1)
        val title = ResourceLookup.decode(byteArrayOf(), 226)
        val subTitle = ResourceLookup.decode(byteArrayOf(), 136)
        val cornerTag = ResourceLookup.decode(byteArrayOf(), 191)
        val badge = ResourceLookup.decode(byteArrayOf(), 219)
        // badge and btnText use the same lookup index 219, so they hold equal text, and the first
        // ad action's tag below uses that index too.
        val btnText = ResourceLookup.decode(byteArrayOf(), 219)

        val targetPkg = StringDecoder.decode(byteArrayOf(), 176)

        val content = StringDecoder.decode(byteArrayOf(), 139)
        val highlight = ResourceLookup.decode(byteArrayOf(), 93)
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and
        // nothing here catches it, so createSceneInfo would throw.
        val color = Color.parseColor(ResourceLookup.decode(byteArrayOf(), 43))

        // 在 content 中找到 highlight，放大字号并设置颜色和样式
        val ss = SpannableString(content)
        // A parsed colour of 0 skips all three spans, leaving remark as unstyled text.
        if (color != 0) {
            // Only the first occurrence of highlight is styled; if highlight is not found, indexOf
            // gives -1 and no span is set.
            val start = content.indexOf(highlight)
            if (start >= 0) {
                // End is exclusive: for content "Scan 3 apps" and highlight "3", start is 5 and
                // end is 6, covering just the "3".
                val end = highlight.length + start
                // Size 30 with dip set to true is 30 dp; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at either edge from taking the style.
                ss.setSpan(AbsoluteSizeSpan(30, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.setColorSpan(color, ss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                TextHelper.setStyleSpan(Typeface.BOLD, ss, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return SceneItem(
            type = 6,
            sceneId = name,
            sceneName = title,
            title = subTitle,
            iconUrl = "",
            actionUrl = cornerTag,
            subtitle = badge,
            description = btnText,
            tag = targetPkg,
            remark = ss,
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 6 to the inherited list without checking whether it is already present, so a
        // base list holding 6 ends up with it twice.
        val validIds = super.getExcludedIds()
        validIds.addAll(listOf(6))
        return validIds
    }

    override fun getIconRes(): Int = CircleIconResources.ic_camera_function

    override fun createGuideConfig(): Config {
        val guideText = ResourceLookup.decode(byteArrayOf(), 254)
        return Config(
            "",
            guideText,
            null,
            Size(0, 35),
            null
        )
    }

    override fun getAdHolder(): SceneGroup {
        val items = ArrayList<NamedAction>()
        items.add(
            NamedAction(
                tag = ResourceLookup.decode(byteArrayOf(), 219)
            ) {
                // delay is cancellable, so cancelling the running coroutine ends this wait with a
                // CancellationException instead of returning true.
                delay(700)
                true
            }
        )
        items.add(
            NamedAction(
                tag = StringDecoder.decode(byteArrayOf(), 213)
            ) {
                delay(700)
                true
            }
        )
        items.add(
            NamedAction(
                tag = ResourceLookup.decode(byteArrayOf(), 162)
            ) {
                delay(700)
                true
            }
        )

        // Items keep the insertion order of the three actions above; the group name is left empty.
        return SceneGroup(
            groupId = StringDecoder.decode(byteArrayOf(), 37),
            groupName = "",
            items = items
        )
    }
}
