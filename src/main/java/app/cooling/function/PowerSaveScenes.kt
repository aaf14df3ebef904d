/*
 * Configures a cleaner-category scene page with a guide layout, three timed placeholder actions
 * and a scene item whose remark is a styled SpannableString. createSceneInfo decodes each text it
 * uses, highlights one substring of the content text and packs everything into a SceneItem of type
 * 22. getExcludedIds adds to the parent's exclusion list instead of replacing it.
 */
package app.cooling.function

import android.text.Spanned
import android.graphics.Color

import app.util.text.codec.lookup.ResourceLookup
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import support.strings.StringDecoder
import app.util.report.bridge.SpanTextHelper
import app.scenes.cleaner.CircleIconResources
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import scenes.landing.AbstractScenesPage

class PowerSaveScenes : AbstractScenesPage() {
    override fun createGuideConfig(): Config {
        return Config(
            "",
            StringDecoder.decode(byteArrayOf(), 50),
            null,
            Size(0, 68),
            Size(68, 114)
        )
    }

    /**
     * Each of the three actions is a suspending lambda that waits 700 ms and then reports true, so
     * running them one after another takes about 2.1 s. The group gets an empty name.
     */
    override fun getAdHolder(): SceneGroup {
        val arrayList = ArrayList<NamedAction>()
        arrayList.add(NamedAction(
            ByteStringDecoder.decode(
            byteArrayOf(),
            23
        ),{
    delay(700)
    true
}))
        arrayList.add(NamedAction(
            StringDecoder.decode(
            byteArrayOf(),
            174
        ), {
    delay(700)
    true
}))
        arrayList.add(NamedAction(
            ByteStringDecoder.decode(
            byteArrayOf(),
            2
        ), {
    delay(700)
    true
}))
        return SceneGroup(
            groupId = ByteStringDecoder.decode(
                byteArrayOf(),
                228
            ), groupName = "", items = arrayList)
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 22 and 2 to the list the parent returns and hands back that same list, so the
        // parent's entries are kept.
        val listExcludeFun = super.getExcludedIds()
        listExcludeFun.addAll(listOf(22, 2))
        return listExcludeFun
    }

    override fun createSceneInfo():
            SceneItem {
        val title =
            StringDecoder.decode(
                byteArrayOf(),
                68
            )
        val subTitle =
            ByteStringDecoder.decode(
                byteArrayOf(),
                74
            )
        val desc_1 =
            StringDecoder.decode(
                byteArrayOf(),
                58
            )
        val btnText = StringDecoder.decode(byteArrayOf(), 129)
        val badge =
            ByteStringDecoder.decode(
                byteArrayOf(),
                34
            )
        val tag = StringDecoder.decode(byteArrayOf(), 85)
        val realDesc =
            ByteStringDecoder.decode(
                byteArrayOf(),
                105
            )
        val content = StringDecoder.decode(byteArrayOf(), 30)
        val highlightText = StringDecoder.decode(byteArrayOf(), 105)
        // Color.parseColor throws IllegalArgumentException when the decoded text is not a colour
        // it can parse, so createSceneInfo fails instead of falling back to a default.
        val btnTextColor: Int = Color.parseColor(StringDecoder.decode(
            byteArrayOf(),
            49
        ))
        val sBuilder = SpannableString(content)
        // A parsed value of 0 (fully transparent black, #00000000) skips all styling, which leaves
        // content as plain text.
        if (btnTextColor != 0) {
            // indexOf finds only the first match, or returns -1 when highlightText is absent, and
            // the text then stays unstyled.
            val startIndex: Int = content.indexOf(highlightText)
            if (startIndex >= 0) {
                // The end index is exclusive: for content "Save 30% now" and highlight "30%",
                // start is 5 and end is 8.
                val endIndex: Int = highlightText.length + startIndex
                // Sets the highlighted text to 30 dp. Flag 33 equals
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, the same flag the two helper calls pass, so
                // text inserted at either edge is not covered.
                sBuilder.setSpan(
                            AbsoluteSizeSpan(30, true),
                            startIndex, endIndex,
                            33
                        )

                SpanTextHelper.setColorSpan(btnTextColor, sBuilder, startIndex, highlightText.length + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                SpanTextHelper.setStyleSpan(Typeface.BOLD, sBuilder, startIndex, highlightText.length + startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The local names do not match the parameters they fill: title goes to sceneId, subTitle
        // to sceneName, and so on. The styled sBuilder is passed as remark.
        return SceneItem(
            type = 22,
            sceneId = title,
            sceneName = subTitle,
            title = desc_1,
            iconUrl = "",
            actionUrl = btnText,
            subtitle = badge,
            description = tag,
            tag = realDesc,
            category = SceneCategory.CLEANER,
            remark = sBuilder
        )
    }
    override fun getIconRes(): Int {
        return CircleIconResources.ic_saving_function

    }

}
