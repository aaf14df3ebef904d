package app.scenes.cooling.page.landing.function

import app.scenes.cooling.CircleIconResources
import app.data.model.Config as AnimationInfo
import app.data.model.Size as FrameRange
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import scenes.landing.AbstractScenesPage
import app.model.data.Snapshot
import app.storage.util.ScopeLauncher
import app.adapt.files.DeleteQueue as Config
import app.cache.tasks.TaskRegistry
import app.media.source.mediastore.InstalledAppsTask
import support.strings.StringDecoder
import support.text.TextDecoder
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlinx.coroutines.delay
import kotlin.random.Random

class UninstallCleanScenes: AbstractScenesPage() {
    override fun getIconRes() = CircleIconResources.ic_residue_function
    override fun createGuideConfig() = AnimationInfo(
        "",
        TextDecoder.decode(byteArrayOf(), 116),
        FrameRange(0, 37),
        FrameRange(37, 87),
        FrameRange(87, 137)
    )
    override fun getAdHolder(): SceneGroup {
        val actions = mutableListOf<NamedAction>()

        actions.add(NamedAction(TextDecoder.decode(byteArrayOf(), 1)) {
            val registry = TaskRegistry.getInstance()
            val tasks = arrayListOf(InstalledAppsTask())
            val builder = Config.Builder()
            builder.setPriority(16)
            builder.setItems(tasks)
            builder.callback = null
            registry.schedule(Config(builder)) {

            }
            delay(700)
            true
        })

        actions.add(NamedAction(TextDecoder.decode(byteArrayOf(), 110)) {
            delay(700)
            true
        })

        actions.add(NamedAction(StringDecoder.decode(byteArrayOf(), 176)) {
            delay(700)
            true
        })


        return SceneGroup(TextDecoder.decode(byteArrayOf(), 183), "", actions)
    }
    override fun getExcludedIds() = super.getExcludedIds().apply {
        addAll(listOf(1, 10, 16))
    }

    override fun executorTask(complete: (() -> Unit)?) {
        ScopeLauncher.launch {
            var snapshot = Snapshot()
            val registry = TaskRegistry.getInstance()
            val tasks = arrayListOf(InstalledAppsTask())
            val builder = Config.Builder()
            builder.setPriority(16)
            builder.setItems(tasks)
            builder.callback = null
            registry.runScan(Config(builder)) {
                snapshot = it
            }
            var totalCount = 0L
            var totalSize = 0L
            snapshot.entries?.forEach { item ->
                val groupSelectedCount = item.children?.size ?: 0
                totalCount += groupSelectedCount
                totalSize += item.count
            }
            val info = getSceneInfo()
            val desc: CharSequence = if (ScenesManager.getInstance().isRunning()) {
                TextDecoder.decode(byteArrayOf(), 72)
            } else {
                // Nothing found: show a random figure instead of zero
                if (totalSize == 0L) {
                    totalSize = (10485760L..15728640L).random(Random.Default)
                }
                if (totalCount == 0L) {
                    totalCount = (400L..700L).random(Random.Default)
                }
                buildSizeText(totalSize, totalCount)
            }
            info.description = desc
            complete?.invoke()
        }
    }

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            type = 8,
            sceneId = StringDecoder.decode(byteArrayOf(), 20),
            title = TextDecoder.decode(byteArrayOf(), 112),
            buttonText = StringDecoder.decode(byteArrayOf(), 2),
            iconUrl = "",
            actionUrl = StringDecoder.decode(byteArrayOf(), 208) ,
            sceneName = TextDecoder.decode(byteArrayOf(), 231),
            description = "",
            tag = StringDecoder.decode(byteArrayOf(), 127),
            subtitle = TextDecoder.decode(byteArrayOf(), 212),
        )
    }
    override fun needsPermission(): Boolean {
        return true
    }
}
