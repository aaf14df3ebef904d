/*
 * Lets the given code pass through only when DeviceInfo reports the app ready.
 */
package app.storage.scan

import app.debug.support.DeviceInfo

/**
 * 当应用未就绪时将编码替换为 1301。
 */
fun codeOrDefault(code: Int): Int {
    return if (!DeviceInfo.instance.isAppReady()) 1301 else code
}
