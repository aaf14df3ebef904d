// Stand-in for the ad SDK's native ad data (vendor-only, obfuscated; here under app.sdk.core.service): the
// texts, images and media view of one native ad. The stand-in SDK loads no ads, so none is made.
package app.sdk.core.service

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup

class NativeData {
    var mIconUrl: String? = null
    var mLogoBitmap: Bitmap? = null
    var mImageList: List<String>? = null
    var renderType: String? = null

    /** Title. */
    fun ooo0oooO(): String? = null
    /** Description. */
    fun oo0O00O0(): String? = null
    /** Action label. */
    fun o00OOOO0(): String? = null
    /** The media view the SDK made, if any. */
    fun oooO00o0(): View? = null

    /** Registers the views the ad is shown in, for impressions and clicks. */
    fun registerView(container: ViewGroup, views: List<View>) {}
}
