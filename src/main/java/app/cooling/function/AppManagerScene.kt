/*
 * Provides an app-manager scene page that asks for permission before launching. Once launched, it
 * saves the scene state and navigates through ARouter to a route path produced by
 * ResourceLookup.decode. It also supplies a circular icon resource and a SceneItem of type 20,
 * whose text fields all come from StringDecoder or ResourceLookup lookups.
 */
package app.cooling.function

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import app.scenes.cleaner.CircleIconResources
import scenes.landing.AbstractScenesPage
import app.data.model.SceneItem
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class AppManagerScene : AbstractScenesPage() {

    /**
     * Always true, so launchWithPermission below is the launch method this scene overrides.
     */
    override fun needsPermission(): Boolean {
        return true
    }

    override fun launchWithPermission(ctx: Context): Boolean {
        // Any Exception thrown while saving state or navigating is caught and reported as false
        // instead of propagating; true means both steps completed without throwing.
        return try {
            // 保存场景状态
            saveSceneState()

            // 通过路由跳转
            ARouter.getInstance()
                .build(ResourceLookup.decode(byteArrayOf(), 165))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun getIconRes(): Int {
        return CircleIconResources.scenes_app_manager_icon
    }

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            type = 20,
            sceneId = StringDecoder.decode(byteArrayOf(), 202),
            sceneName = ResourceLookup.decode(byteArrayOf(), 105),
            title = ResourceLookup.decode(byteArrayOf(), 170),
            iconUrl = ResourceLookup.decode(byteArrayOf(), 136),
            actionUrl = StringDecoder.decode(byteArrayOf(), 102),
            subtitle = StringDecoder.decode(byteArrayOf(), 207),
            description = StringDecoder.decode(byteArrayOf(), 5),
            tag = ResourceLookup.decode(byteArrayOf(), 151)
        )
    }
}
