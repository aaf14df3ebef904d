package app.permission.request

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

fun navigateToPath(context: Context, path: String) {
    navigateWithExtra(context, ResourceLookup.decode(byteArrayOf(), 25), path)
}

/** Opens the route [path], passing [extra] as a string extra. */
fun navigateWithExtra(context: Context, path: String, extra: String) {
    ARouter.getInstance()
        .build(path)
        .withString(StringDecoder.decode(byteArrayOf(), 125), extra)
        .navigation(context)
}

fun navigateDefault(context: Context, path: String) {
    navigateWithExtra(context, StringDecoder.decode(byteArrayOf(), 121), path)
}

/** Opens a fixed route with [path] as a string extra; [callback] can adjust the postcard first. */
fun navigateWithCallback(
    context: Context,
    path: String,
    callback: (Postcard) -> Unit
) {
    val postcard: Postcard = ARouter.getInstance()
        .build(ResourceLookup.decode(byteArrayOf(), 77))
        .withString(StringDecoder.decode(byteArrayOf(), 80), path)
    callback(postcard)
    postcard.navigation(context)
}
