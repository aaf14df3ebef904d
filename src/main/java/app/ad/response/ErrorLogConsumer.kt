package app.ad.response

import app.lock.kl.ConfigConstants
import io.reactivex.rxjava3.functions.Consumer

/**
 * Sets a log tag and logs the received error under a fixed message.
 */
object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val configConstants = ConfigConstants
        val tagLogger = configConstants.createDefaultRequest()
        // Each byte is XOR-chained with the one before it; undo from the end
        val tagBytes = byteArrayOf()
        var index = 24
        while (index >= 1) {
            val previous = index - 1
            tagBytes[index] = (tagBytes[index].toInt() xor tagBytes[previous].toInt()).toByte()
            index = previous
        }
        tagBytes[0] = (111 xor tagBytes[0].toInt()).toByte()
        tagLogger.setTag(String(tagBytes, Charsets.UTF_8))
        val errorLogger = configConstants.createDefaultRequest()
        val messageBytes = byteArrayOf()
        var messageIndex = 14
        while (messageIndex >= 1) {
            val previous = messageIndex - 1
            messageBytes[messageIndex] = (messageBytes[messageIndex].toInt() xor messageBytes[previous].toInt()).toByte()
            messageIndex = previous
        }
        messageBytes[0] = (182 xor messageBytes[0].toInt()).toByte()
        errorLogger.log(error, String(messageBytes, Charsets.UTF_8))
    }
}
