/*
 * Shares an image through SocialManager when an Rx stream emits that image's file path. The path
 * and share type form a parameter map that is layered over two fixed entries and passed to
 * SocialManager.share. If social agent 1 is unsupported, a toast is shown and ShareResultCallback
 * gets an empty result instead.
 */
package app.share.social

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import app.base.core.di.component.holder.AppComponentHolder
import common.share.result.callback.ShareResultCallback
import io.reactivex.rxjava3.functions.Consumer

class ImageShareConsumer<T : Any>(@JvmField val shareType: Int, @JvmField val wxManager: WXManager) : Consumer<T> {
    override fun accept(t: T) {
        // Throws ClassCastException if the emitted item is not a String.
        val imagePath = t as String
        val params = hashMapOf<String, String>(
            "imagePath" to imagePath,
            "type" to shareType.toString(),
            "shareType" to "0"
        )
        var success = true
        val socialManager = SocialManager.getInstance()
        if (!socialManager.isSupportSocialAgent(1)) {
            Toast.makeText(
                AppComponentHolder.baseAppComponent.context,
                o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 53),
                Toast.LENGTH_SHORT
            ).show()
            success = false
        } else {
            val mapParams = hashMapOf<String, String>(
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 145) to o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 52),
                o0OoOOo0.oOOo0o0.o00OOOO0.ooO0OO0O(byteArrayOf(), 223) to shareType.toString()
            )
            // These entries are copied after the fixed ones, so a matching key from params
            // overwrites them.
            for (key in params.keys) {
                mapParams[key] = params.getValue(key)
            }
            SocialManager.getInstance().share(mapParams)
        }
        if (!success) {
            ShareResultCallback.onShareResult("")
        }
    }
}
