package app.cooling.function

import android.content.Context

import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder
import app.data.model.SceneItem
import app.permission.request.navigateToPath
import app.util.text.codec.bytes.ByteStringDecoder

class PowerSaveCard : QQCacheCleanScenes() {

    override fun createSceneInfo(): SceneItem {
        return SceneItem(
            type = 17,
            title = ByteStringDecoder.decode(byteArrayOf(), 153),
            subTitle = StringDecoder.decode(
                byteArrayOf(),
                176
            ),
            desc1 = ByteStringDecoder.decode(byteArrayOf(), 79),
            desc2 = "",
            actionText = StringDecoder.decode(
                byteArrayOf(),
                210
            ),
            badgeText = ByteStringDecoder.decode(byteArrayOf(), 55),
            tagName = ByteStringDecoder.decode(byteArrayOf(), 218),
            extraRouteKey = ByteStringDecoder.decode(byteArrayOf(), 146)
        )
    }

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
