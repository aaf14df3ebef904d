package app.ad.response

import app.lock.kl.ConfigConstants
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs a fixed message each time it receives a value.
 */
object SubscribeLogConsumer : Consumer<Disposable> {

    override fun accept(value: Disposable) {
        val logger = ConfigConstants.createDefaultRequest()
        // Each byte is XOR-chained with the one before it; undo from the end
        val bytes = byteArrayOf()
        var index = 26
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (35 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8))
    }
}
