package app.ad.response

import app.lock.kl.ConfigConstants
import io.reactivex.rxjava3.disposables.Disposable as oo0O00O0
import io.reactivex.rxjava3.functions.Consumer as o0o0o00O_2

/**
 * Logs a fixed message each time it receives a value.
 */
object SubscribeLogConsumer : o0o0o00O_2<oo0O00O0> {

    override fun accept(value: oo0O00O0) {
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
