/*
 * Decides whether storage access is already available, and otherwise routes the user to a grant
 * screen carrying the requested path. requestAccess checks a stored flag first, then persisted URI
 * permissions, and calls back synchronously.
 */
package app.storage.document

import android.content.Context
import android.os.Build
import app.storage.util.PrefsStore
import app.debug.support.DeviceInfo
import com.alibaba.android.arouter.launcher.ARouter
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

/**
 * 根据配置，判断是否配置了外部存储读写权限。
 * @param context 上下文对象。
 * @param path 路径。
 * @param callback 是否配置权限的回调函数（先请求权限，后回调）。
 */
fun requestAccess(context: Context, path:String, callback: (result: Boolean) -> Unit) {
    // The first branch needs both a started device and the stored flag, which defaults to false
    // when unset.
    if (DeviceInfo.isStarted()&& PrefsStore.getBoolean2(
            ResourceLookup.decode(byteArrayOf(), 179), false)) callback(true)
    else if (hasPersistedUriPermission(context)) callback(true)
    else {
        //通知应用授权
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 30))
            .withString(ResourceLookup.decode(byteArrayOf(), 160), path).navigation()
        // Called with false right after navigating, not after the user responds.
        callback(false)
    }
}

fun isAndroid11OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}

// 检查URI权限持久化（适配Android 11+）
fun hasPersistedUriPermission(context: Context): Boolean {
    if (!isAndroid11OrLater()) return true // 仅在Android 11+检查URI权限
    try {
        // Only a read grant whose URI matches one decoded string counts; any exception is printed
        // and yields false.
        for (permission in context.contentResolver.persistedUriPermissions) {
            if (permission.isReadPermission &&
                permission.uri.toString() == StringDecoder.decode(byteArrayOf(), 38)) return true
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}
