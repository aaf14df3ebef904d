/*
 * Runs a short cleaning scene. getAdHolder builds a group of three named tasks, each of which
 * waits 700 ms and then reports success, and later calls reuse that same list. When the landing
 * view is requested, no fragment is shown: the optional completion callback runs and the activity
 * is closed. The same callback is also handed to the scene info.
 */
package app.cooling.function

import android.view.ViewGroup

import app.util.text.codec.lookup.ResourceLookup

import support.strings.StringDecoder
import androidx.fragment.app.FragmentActivity
import app.data.model.Config
import app.scenes.cleaner.CircleIconResources
import app.data.model.NamedAction
import app.data.model.SceneGroup
import app.data.model.SceneItem
import app.data.model.Size
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import kotlinx.coroutines.delay
import scenes.landing.AbstractScenesPage

/**
 * QQ缓存清理
 * 内部定义任务序列，每个任务包含显示文案和实际逻辑
 */
class QQCacheCleanScenes(
    private val onComplete: (() -> Unit)? = null
) : AbstractScenesPage() {

    /**
     * Filled lazily on the first getAdHolder call. Because the list is public and mutable,
     * anything added to it beforehand skips that filling.
     */
    val taskItems = mutableListOf<NamedAction>()

    // 提供引导配置
    override fun createGuideConfig(): Config = Config(
        "",
        StringDecoder.decodeString(byteArrayOf(), 59),
        null,
        Size(0, 108),
        Size(108, 168)
    )

    // 清理完成后处理
    override fun showLandingFragment(activity: FragmentActivity, root: ViewGroup, style: ScenesLandingStyle) {
        // Runs before finish; with no callback given, only the activity is closed.
        onComplete?.invoke()
        activity.finish()
    }

    // 定义任务清理逻辑，每个任务等待 700ms 后返回成功
    override fun getAdHolder(): SceneGroup {
        // The guard stops repeated calls from appending duplicates, so a second call still yields
        // three tasks, not six.
        if (taskItems.isEmpty()) {
            // 添加任务
            taskItems.add(NamedAction(StringDecoder.decodeString(byteArrayOf(), 40)) { delay(700); true })
            taskItems.add(NamedAction(ResourceLookup.decode(byteArrayOf(), 240)) { delay(700); true })
            taskItems.add(NamedAction(StringDecoder.decodeString(byteArrayOf(), 160)) { delay(700); true })
        }

        return SceneGroup(
            ResourceLookup.decode(byteArrayOf(), 126),
            "",
            taskItems
        )
    }

    // 创建场景信息
    override fun createSceneInfo(): SceneItem = SceneItem(
        101,
        ResourceLookup.decode(byteArrayOf(), 139),
        ResourceLookup.decode(byteArrayOf(), 72),
        ResourceLookup.decode(byteArrayOf(), 230),
        "",
        ResourceLookup.decode(byteArrayOf(), 140),
        StringDecoder.decodeString(byteArrayOf(), 18),
        ResourceLookup.decode(byteArrayOf(), 34),
        "",
        this@QQCacheCleanScenes.onComplete
    )

    // 场景图标资源
    override fun getIconRes(): Int = CircleIconResources.ic_qq_function

    override fun needsPermission(): Boolean = true
}
