/*
 * Supplies the content for one scenes page by overriding the hooks of AbstractScenesPage: a guide
 * animation config, a group of three delayed actions, extra excluded ids, the scene item and its
 * icon. Every displayed string comes from decoding calls rather than literals. Each hook builds
 * fresh objects on every call, and no state is kept between them.
 */
package app.cooling.function

import app.util.text.codec.lookup.ResourceLookup
import app.util.report.bridge.SpanTextHelper
import app.scenes.cleaner.CircleIconResources
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import scenes.landing.AbstractScenesPage
import support.strings.StringDecoder
import kotlinx.coroutines.delay

class NetworkSpeedScenes : AbstractScenesPage() {
    /**
     * The three sizes form contiguous ranges, 0 to 40, 40 to 120 and 120 to 151, each starting
     * where the previous one ends.
     */
    override fun createGuideConfig(): Config {
        return Config(
            key = "",
        animation = ResourceLookup.decodeResource(byteArrayOf(), 151),

            showSize = Size(0, 40),
            playSize = Size(40, 120),
            loopSize = Size(120, 151)
        )
    }

    override fun getAdHolder(): SceneGroup {
        val dialogItems =
            mutableListOf<NamedAction>()
        dialogItems.add(
            NamedAction(
                StringDecoder.decodeString(byteArrayOf(), 114)
            ) {
                // Each action suspends for 700 ms without blocking the thread, then returns true;
                // all three actions behave the same.
                delay(700)
                true
            })
        dialogItems.add(
            NamedAction(
                ResourceLookup.decodeResource(byteArrayOf(), 233)
            ) {
                delay(700)
                true
            })
        dialogItems.add(
            NamedAction(
                ResourceLookup.decodeResource(byteArrayOf(), 197)
            ) {
                delay(700)
                true
            })
        return SceneGroup(
            ResourceLookup.decodeResource(byteArrayOf(), 101),

            "",
            dialogItems
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends 4 and 9 to the base list instead of replacing it; a mutable list keeps
        // duplicates, so an id already present in the base list would appear twice.
        return super.getExcludedIds().apply {
            addAll(
                listOf(
                    4,9
                )
            )
        }
    }

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            type = 4,
            sceneId = ResourceLookup.decodeResource(byteArrayOf(), 158),
            sceneName = StringDecoder.decodeString(byteArrayOf(), 3),
            title = ResourceLookup.decodeResource(byteArrayOf(), 219),
            iconUrl = "",
            actionUrl= ResourceLookup.decodeResource(byteArrayOf(), 229),
            subtitle = StringDecoder.decodeString(byteArrayOf(), 23),
            // Text with a random value between 10 and 20 appended
            description = SpanTextHelper.decodeInto(byteArrayOf(), 85, StringBuilder().apply {
                append(StringDecoder.decodeString(byteArrayOf(), 139))
                // The range is inclusive, so the appended number is any integer from 10 to 20,
                // such as 15, and is drawn anew on every call.
                append((10..20).random())
            }),
            tag = StringDecoder.decodeString(byteArrayOf(), 118),
            remark = StringDecoder.decodeString(byteArrayOf(), 34)
        )
    }

    override fun getIconRes(): Int {
        return  CircleIconResources.ic_networkacceleration_function
    }
}
