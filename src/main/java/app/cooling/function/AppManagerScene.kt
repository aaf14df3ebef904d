package app.cooling.function

import android.content.Context
import app.router.android.navigation.launcher.RouteNavigator
import app.scenes.lib.CircleIconResources
import scenes.landing.AbstractScenesPage
import app.data.model.SceneItem
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

class AppManagerScene : AbstractScenesPage() {

    override fun needsPermission(): Boolean {
        return true
    }

    override fun launchWithPermission(ctx: Context): Boolean {
        return try {
            // 保存场景状态
            saveSceneState()

            // 通过路由跳转
            RouteNavigator.getInstance()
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
            func_id = 20,
            pkg_name = StringDecoder.decode(byteArrayOf(), 202),
            name = ResourceLookup.decode(byteArrayOf(), 105),
            desc = ResourceLookup.decode(byteArrayOf(), 170),
            background_image = ResourceLookup.decode(byteArrayOf(), 136),
            status_image = StringDecoder.decode(byteArrayOf(), 102),
            status = StringDecoder.decode(byteArrayOf(), 207),
            status_text = StringDecoder.decode(byteArrayOf(), 5),
            action = ResourceLookup.decode(byteArrayOf(), 151)
        )
    }
}
