/*
 * Runs as a task that marks the app as foreground and then, in a coroutine on the fragment's
 * scope, packs three device identifiers into name=value pairs. It joins the pairs, encodes the
 * UTF-8 bytes as URL-safe Base64 and passes the result to DownloadLauncher inside a request. Both
 * the joined text and the encoded form go to the debug log when level 1 is loggable.
 */
package app.about.feed

import com.vellafen.openlib.ui.about.AboutFragment
import app.debug.support.DeviceInfo
import core.common.sdk.download.launcher.DownloadLauncher
import app.init.storage.DefaultAppDelegate
import core.diag.log.level.policy.check.LogLevel
import core.logging.internal.impl.debug.printer.DebugLog
import core.util.string.helper.TextBuilder
import support.strings.StringDecoder
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import support.text.TextDecoder

class FeedLauncher(val fragment: AboutFragment) : Runnable {

    override fun run() {
        DefaultAppDelegate.getInstance().isInBackground = false
        fragment.scope.launch {
            // Each pair becomes name=value, so a name n with appId 42 gives n=42, and the pairs
            // keep this list's order when joined.
            listOf(
                StringDecoder.decode(byteArrayOf(), 250) to DeviceInfo.appId,
                StringDecoder.decode(byteArrayOf(), 103) to DeviceInfo.appKey,
                TextDecoder.decode(byteArrayOf(), 252) to DeviceInfo.productId
            )
                .map { "${it.first}=${it.second}" }
                .joinToString(separator = TextDecoder.decode(byteArrayOf(), 166), transform = { it })
                .also {
                    if (LogLevel.isLoggable(1)) {
                        DebugLog.print(TextBuilder.appendDecoded(byteArrayOf(), 59, StringBuilder(), it))
                    }
                }
                .toByteArray()
                .let { data -> data.toByteString().base64Url() }
                .also {
                    if (LogLevel.isLoggable(1)) {
                        DebugLog.print(StringDecoder.decode(byteArrayOf(), 0) + it)
                    }
                }
                .also {
                    // The request address is a decoded prefix followed directly by the Base64
                    // text, which is why the URL-safe alphabet is used.
                    DownloadLauncher.openDownload(
                        fragment.context,
                        DownloadLauncher.DownloadRequest(
                            StringDecoder.decode(byteArrayOf(), 28) + it,
                            TextDecoder.decode(byteArrayOf(), 183),
                            TextDecoder.decode(byteArrayOf(), 201)
                        )
                    )
                }
        }
    }

}
