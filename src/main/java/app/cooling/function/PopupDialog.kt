/*
 * Builds a scene page by filling the hooks of AbstractScenesPage with fixed values: an icon, a
 * guide config, extra excluded ids, the scene's info and a group of three timed steps. Its text
 * comes from StringDecoder.decode and ResourceLookup.lookup calls, each given a byte array and a
 * number.
 */
package app.cooling.function

import app.data.Drawables.ic__signaloptimization_function
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import app.util.text.codec.lookup.ResourceLookup
import com.vellafen.sceneslib.entity.SceneCategory
import kotlinx.coroutines.delay
import scenes.landing.AbstractScenesPage
import support.strings.StringDecoder

class PopupDialog : AbstractScenesPage() {
    override fun getIconRes(): Int {
        return ic__signaloptimization_function
    }

    override fun createGuideConfig(): Config {
        return Config(
            "",
            StringDecoder.decode(
                byteArrayOf(),
                250
            ), null, Size(0, 35), null
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // Appends to the list the parent returns, so 26 and 4 are excluded along with whatever the
        // base page already excludes; an id already present would appear twice.
        val listOf = super.getExcludedIds()
        listOf.addAll(listOf(26,4))
        return listOf
    }


    override fun createSceneInfo(): SceneItem {
        // Id 26 is also one of the ids added to the exclusion list above.
        return SceneItem(26,
            ResourceLookup.lookup(byteArrayOf(), 86),
            StringDecoder.decode(
                byteArrayOf(),
                111
            ), StringDecoder.decode(byteArrayOf(), 141), "",
            StringDecoder.decode(byteArrayOf(), 64),
            StringDecoder.decode(byteArrayOf(), 88),
            StringDecoder.decode(byteArrayOf(), 47),
            StringDecoder.decode(byteArrayOf(), 81),
            null,
            0L,
            SceneCategory.CLEANER, StringDecoder.decode(
                byteArrayOf(),
                114
            ), false)
    }

    // Each step only waits a moment and then reports success.
    override fun getAdHolder(): SceneGroup {
        // The three steps stay in the order they are added, and at 700 ms each they take at least
        // 2.1 seconds when run one after another.
        val sceneTaskBeans = mutableListOf<NamedAction>()
        sceneTaskBeans.add(NamedAction(ResourceLookup.lookup(byteArrayOf(), 137), suspend {
            delay(700)
            true
        }))
        sceneTaskBeans.add(NamedAction(StringDecoder.decode(
            byteArrayOf(),
            158
        ), suspend {
            delay(700)
            true
        }))
        sceneTaskBeans.add(NamedAction(ResourceLookup.lookup(byteArrayOf(), 59), suspend {
            delay(700)
            true
        }))
        // The group holds a decoded title, an empty second string and the step list.
        return SceneGroup(StringDecoder.decode(
            byteArrayOf(),
            207
        ), "", sceneTaskBeans)
    }
}
