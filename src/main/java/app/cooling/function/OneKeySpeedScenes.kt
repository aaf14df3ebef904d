/*
 * Builds a landing-page scene whose group runs three named steps in order: killing background
 * processes, then two 700 ms pauses, each step reporting true. The other overrides supply the
 * scene's item with type 27, an extended id exclusion list and a circular icon.
 */
package app.cooling.function

import android.app.ActivityManager

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import app.scenes.cleaner.CircleIconResources
import scenes.landing.AbstractScenesPage
import app.crash.report.ProcessUtils
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.util.text.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay
import core.text.TextCipher

class OneKeySpeedScenes : AbstractScenesPage() {
    /**
     * 场景数据
     * */
    override fun getAdHolder(): SceneGroup {
        val actions = mutableListOf<NamedAction>()
        actions.add(
            NamedAction(ByteStringDecoder.decode(byteArrayOf(), 186)) {
				// Memory info is read into a fresh MemoryInfo object both before and after the
				// kill.
				ProcessUtils.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
				ProcessUtils.killBackgroundProcesses()
				ProcessUtils.activityManager.getMemoryInfo(ActivityManager.MemoryInfo())
				true
			})
        actions.add(NamedAction(ByteStringDecoder.decode(byteArrayOf(), 118)) {
            // The action body is a suspend block, so delay pauses the coroutine for 700 ms without
            // blocking the thread.
            delay(700)
            true
        })
        actions.add(NamedAction(TextCipher.decode(byteArrayOf(), 15)) {
            delay(700)
            true
        })
        return SceneGroup(ByteStringDecoder.decode(byteArrayOf(), 230), "", actions)
    }

    // Adds this scene's related ids to the list returned by the base class
    override fun getExcludedIds(): MutableList<Int> {
        // The base class's list is mutated in place and returned, so these ids follow its entries
        // and no duplicates are removed.
        val list = super.getExcludedIds()
        // The first id, 27, matches the type given in createSceneInfo.
        list.addAll(listOf(27, 12, 26))
        return list
    }

    override fun createSceneInfo() = SceneItem(
        type = 27,
        sceneId = ByteStringDecoder.decode(byteArrayOf(), 158),
        sceneName = TextCipher.decode(byteArrayOf(), 71),
        title = ByteStringDecoder.decode(byteArrayOf(), 189),
        iconUrl = TextCipher.decode(byteArrayOf(), 20),
        actionUrl = TextCipher.decode(byteArrayOf(), 109),
        subtitle = TextCipher.decode(byteArrayOf(), 250),
        description =  ByteStringDecoder.decode(byteArrayOf(), 67),
        tag = TextCipher.decode(byteArrayOf(), 121)
    )

    override fun getIconRes() = CircleIconResources.ic__mobilacceleration_function
}
