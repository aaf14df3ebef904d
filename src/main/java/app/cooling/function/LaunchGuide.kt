/*
 * Describes a scene with a SceneItem and, when launched, asks for storage access before routing
 * through ARouter. On Android 11 or later it requests document access by scene name; otherwise it
 * uses the inherited permission request. When either callback grants access, it navigates and
 * saves scene state. Separately, it checks for a persisted URI permission: if held, it navigates
 * and saves state; if not, it opens another route with the scene name.
 */
package app.cooling.function

import android.content.Context

import app.util.text.codec.lookup.ResourceLookup
import strings.cipher.ByteDecoder
import app.data.model.SceneItem
import support.strings.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import app.storage.document.hasPersistedUriPermission
import app.storage.document.isAndroid11OrLater
import app.storage.document.requestAccess
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import scenes.landing.AbstractScenesPage

class LaunchGuide: AbstractScenesPage(){

    override fun createSceneInfo(): SceneItem {
        // The fourth field is picked by whether ScenesManager reports audit mode.
        return SceneItem(
            18,ByteDecoder.decode(byteArrayOf(),144),ByteDecoder.decode(byteArrayOf(),4),if (ScenesManager.getInstance().isAuditMode()) {StringDecoder.decode(byteArrayOf(), 97)}else {StringDecoder.decode(byteArrayOf(), 23)},"",ByteDecoder.decode(byteArrayOf(),254),StringDecoder.decode(byteArrayOf(), 88),
            "",ByteDecoder.decode(byteArrayOf(),2)
        )
    }
    override fun launchWithPermission(context: Context):Boolean {
        // Android 11+ asks for document access, older versions use the legacy permission request
        if (isAndroid11OrLater()) {
            requestAccess(context, getSceneInfo().sceneName) { isAllowed ->
                if (isAllowed){
                    // This branch runs only on a grant; a denial leaves the page where it is.
                    ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 232)).navigation()
                    saveSceneState()
                }
            }
        } else {
            requestPermissionAndRun(context) { isAllowed ->
                if (isAllowed){
                    ARouter.getInstance().build(ByteDecoder.decode(byteArrayOf(),129)).navigation()
                    saveSceneState()
                }
            }
        }

        // This runs as soon as the request call returns and does not wait for the callback.
        if (hasPersistedUriPermission(context)) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 217)).navigation()
            saveSceneState()
        }
        else
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 48)).
                withString(ByteDecoder.decode(byteArrayOf(),78),getSceneInfo().sceneName)
                .navigation()
        // The result is true whether or not access was granted.
        return true
    }
}
