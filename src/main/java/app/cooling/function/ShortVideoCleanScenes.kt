/*
 * Builds a cleaner scene page from its scene card, guide config, excluded ids and a group of timed
 * steps. The card's description depends on the ScenesManager isNeedMaxClean flag. When it is set,
 * a fixed decoded text is used. Otherwise buildSizeText gets random values. getAdHolder rewrites
 * that same description on the object returned by getSceneInfo, so it relies on the scene info
 * already existing.
 */
package app.cooling.function

import ByteDecoder.StringDecoder.StringDecoder
import app.util.text.codec.lookup.ResourceLookup
import app.scenes.lib.R
import app.data.model.Config
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import scenes.landing.AbstractScenesPage
import com.vellafen.sceneslib.entity.SceneCategory
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import kotlinx.coroutines.delay

class ShortVideoCleanScenes : AbstractScenesPage() {

    override fun getIconRes() = R.mipmap.ic_hortvideo_function

    override fun createSceneInfo() = SceneItem(
        type = 24,
        sceneId = StringDecoder.decode(byteArrayOf(), 52),
        sceneName = StringDecoder.decode(byteArrayOf(), 62),
        title = ResourceLookup.decode(byteArrayOf(), 28),
        iconUrl = "",
        actionUrl = StringDecoder.decode(byteArrayOf(), 152),
        subtitle = StringDecoder.decode(byteArrayOf(), 91),
        description = if (ScenesManager.getInstance().isNeedMaxClean()) {
            StringDecoder.decode(byteArrayOf(), 37)
        } else {
            // Both values are drawn fresh on each call from inclusive ranges: the first from
            // 409600 to 716800 and the second from 400 to 700, for example 512000 and 550.
            buildSizeText((409600L..716800L).random(Random), (400L..700L).random(Random))
        },
        tag = StringDecoder.decode(byteArrayOf(), 233),
        category = SceneCategory.CLEANER,
        remark = ResourceLookup.decode(byteArrayOf(), 86)
    )

    override fun createGuideConfig() = Config(
        "",
        StringDecoder.decode(byteArrayOf(), 249),
        null,
        playSize = Size(0, 100),
        loopSize = Size(100, 151)
    )

    /**
     * Adds these five ids to the collection from the superclass and returns that same collection,
     * since apply yields its receiver.
     */
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(24, 1, 10, 8, 16))
    }

    override fun getAdHolder(): SceneGroup {
        // Each step only waits briefly and then reports success
        val actions = mutableListOf<NamedAction>().apply {
            add(NamedAction(ResourceLookup.decode(byteArrayOf(), 146), action = {
                delay(700L)
                true
            }))
            add(NamedAction(ResourceLookup.decode(byteArrayOf(), 130), action = {
                delay(700L)
                true
            }))
            add(NamedAction(StringDecoder.decode(byteArrayOf(), 143), action = {
                delay(700L)
                true
            }))
        }
        // Replaces the description set in createSceneInfo. Outside max-clean mode, the first size
        // argument is now 0 and the second is drawn again from 400 to 700.
        getSceneInfo().description = (
            if (ScenesManager.getInstance().isNeedMaxClean()) StringDecoder.decode(byteArrayOf(), 158)
            else buildSizeText(0L, (400L..700L).random(Random))
        )
        // The group keeps the three steps in the order they were added.
        return SceneGroup(ResourceLookup.decode(byteArrayOf(), 56), "", actions)
    }

    override fun needsPermission() = true
}
