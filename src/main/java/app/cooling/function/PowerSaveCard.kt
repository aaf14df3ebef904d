/*
 * Defines a scene page whose scene details and navigation target come from decoded byte strings.
 * createSceneInfo fills a SceneItem of type 17 field by field. launchWithPermission navigates to a
 * decoded path and then calls the inherited saveSceneState.
 */
package app.cooling.function

import android.content.Context

import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import app.data.model.SceneItem
import app.permission.request.navigateToPath
import app.util.text.codec.bytes.ByteStringDecoder
import scenes.landing.AbstractScenesPage

class PowerSaveCard : AbstractScenesPage() {

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            type = 17,
            sceneId = ByteStringDecoder.decode(byteArrayOf(), 153),
            sceneName = StringDecoder.decode(
                byteArrayOf(),
                176
            ),
            title = ByteStringDecoder.decode(byteArrayOf(), 79),
            iconUrl = "",
            actionUrl = StringDecoder.decode(
                byteArrayOf(),
                210
            ),
            subtitle = ByteStringDecoder.decode(byteArrayOf(), 55),
            description = ByteStringDecoder.decode(byteArrayOf(), 218),
            tag = ByteStringDecoder.decode(byteArrayOf(), 146)
        )
    }

    /**
     * Returns true whatever navigateToPath does, and saveSceneState runs only after the navigation
     * call has been made.
     */
    override fun launchWithPermission(context: Context): Boolean {
        navigateToPath(
            context,
            ByteStringDecoder.decode(

            byteArrayOf(),
            95)
        )
        saveSceneState()

        return true
    }
}
