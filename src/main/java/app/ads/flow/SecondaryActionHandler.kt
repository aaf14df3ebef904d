/*
 * Follows the same flow as ResultActionHandler with its own decode keys: it logs the record,
 * broadcasts an event for statuses 3, 4, 6 and 7, and forwards the status. For 7, the parameters
 * come from the record's label rather than the shared ad parameters.
 */
package app.ads.flow

import app.ad.model.AdRecord
import app.ads.log.AdLog
import app.debug.support.AppLifecycleDispatcher
import strings.cipher.ByteDecoder
import support.text.TextDecoder
import app.model.data.Consumer
import app.repo.kv.util.XorText

class SecondaryActionHandler<T>(
    val dataSource: AdFlowViewModel,
    val label: String,
    val next: Consumer<Any>
) : Consumer<Any> {
    override fun accept(value: Any) {
        val result = value as AdRecord<*>
        val logger = AdLog.logger()
        val prefixBytes = byteArrayOf()
        // decoded in place before use
        XorText.decodeInPlace(prefixBytes, 59)
        // The message carries the view model's log prefix, this handler's label and the record's
        // string form around two decoded texts.
        logger.debug("${AdFlowViewModel.logPrefix} ${String(prefixBytes, Charsets.UTF_8)}$label${ByteDecoder.decode(byteArrayOf(), 167)}$result")
        // Cases rely on enum declaration order, so reordering the status constants shifts which
        // key is broadcast.
        when (result.status.ordinal) {
            3 -> {
                val keyBytes = byteArrayOf()
                AppLifecycleDispatcher.broadcast(
                    TextDecoder.decode(keyBytes, 213, keyBytes, Charsets.UTF_8),
                    dataSource.adParams
                )
            }
            4 -> {
                val keyBytes = byteArrayOf()
                AppLifecycleDispatcher.broadcast(
                    TextDecoder.decode(keyBytes, 34, keyBytes, Charsets.UTF_8),
                    dataSource.adParams
                )
            }
            6 -> {
                val keyBytes = byteArrayOf()
                AppLifecycleDispatcher.broadcast(
                    TextDecoder.decode(keyBytes, 84, keyBytes, Charsets.UTF_8),
                    dataSource.adParams
                )
            }
            7 -> {
                val keyBytes = byteArrayOf()
                AppLifecycleDispatcher.broadcast(
                    TextDecoder.decode(keyBytes, 3, keyBytes, Charsets.UTF_8),
                    dataSource.buildParams(result.label)
                )
            }
            else -> {}
        }
        // Called after any broadcast and for statuses with none, so the chain always continues
        // with the status, not the record.
        next.accept(result.status)
    }
}
