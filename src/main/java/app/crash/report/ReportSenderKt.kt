/*
 * Builds report URLs and hands them to openDownload. Each sender joins decoded fragments with the
 * number from readConfigValue, the app name resource and AppInfo.cachedKey. It then wraps the URL
 * in a DownloadRequest together with two decoded strings.
 */
package app.crash.report

import app.crash.R
import app.base.core.di.component.holder.AppComponentHolder
import app.debug.support.AppInfo
import app.webview.client.DownloadRequest
import app.webview.client.openDownload
import app.util.text.codec.lookup.ResourceLookup
import support.strings.StringDecoder

// Falls back to 1 when the stored value is not a number
fun readConfigValue(): Int {
    val raw = AppConfig.appConfig.getConfig(
        StringDecoder.decode(byteArrayOf(), 154)
    )
    // For example, a stored value of 3 gives 3, while abc gives 1.
    return raw.toIntOrNull() ?: 1
}

/**
 * Uses the same URL layout as sendLogMail but with different fragments; openDownload gets null as
 * its first argument.
 */
fun sendCrashMail() {
    val url =
        ResourceLookup.decode(byteArrayOf(), 30) + readConfigValue() + StringDecoder.decode(
            byteArrayOf(),
            17
        ) + AppComponentHolder.getString(R.string.app_name) + ResourceLookup.decode(
            byteArrayOf(),
            166
        ) + AppInfo.cachedKey()
    openDownload(
        null,
        DownloadRequest(
            url, StringDecoder.decode(byteArrayOf(), 200), StringDecoder.decode(
                byteArrayOf(), 39
            )
        )
    )
}

fun sendLogMail() {
    val url =
        ResourceLookup.decode(byteArrayOf(), 100) + readConfigValue() + ResourceLookup.decode(
            byteArrayOf(),
            15
        ) + AppComponentHolder.getString(R.string.app_name) + ResourceLookup.decode(
            byteArrayOf(),
            46
        ) + AppInfo.cachedKey()
    openDownload(
        null,
        DownloadRequest(
            url, StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(
                byteArrayOf(), 187
            )
        )
    )
}
