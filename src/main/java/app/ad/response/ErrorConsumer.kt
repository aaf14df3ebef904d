package app.ad.response

import app.base.common.core.util.log.Logger
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Any>(val holder: NewsFeedTabFragment) : Consumer<T> {
    override fun accept(t: T) {
        t as Throwable
        val bytes = byteArrayOf()
        // Undo the XOR chain: each byte is XORed with the one before it, the first with a fixed key
        for (i in minOf(24, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (0xF8 xor bytes[0].toInt()).toByte()
        Logger.e(t, String(bytes, Charsets.UTF_8))
        holder.hideLoading(false, t)
        holder.activityHolder?.reportFailure()
    }
}
