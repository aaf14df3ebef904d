/*
 * A Consumer that logs one warning per AdRecord it receives, used by AdClickNavigator as the
 * consumer of its follow-up ad dialog.
 */
package app.feed.action

import app.util.text.codec.lookup.ResourceLookup
import app.crash.report.LogHelper
import app.model.data.Consumer
import app.ad.model.AdRecord
import app.ad.request.AdRequest
import strings.cipher.ByteDecoder

object AdErrorLogger : Consumer<AdRecord<AdRequest>> {

    override fun accept(ad: AdRecord<AdRequest>) {
        val tag = ResourceLookup.lookup(byteArrayOf(), 51)
        // Inline string: each byte is XOR-chained with its predecessor
        val bytes = byteArrayOf()
        for (index in minOf(12, bytes.size - 1) downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (212 xor bytes[0].toInt()).toByte()
        // The message is a fixed text, then a separator, then the record's toString(), so the
        // detail in the log depends on how AdRecord formats itself.
        LogHelper.logWarning(tag, StringBuilder().append(String(bytes, Charsets.UTF_8)).append(ByteDecoder.decode(byteArrayOf(), 251)).append(ad).toString())
    }
}
