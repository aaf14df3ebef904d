package app.ad.load.queue

import java.util.concurrent.ConcurrentLinkedQueue
import cipher.strings.StringCipher

class AdQueue<T> {
    val pending: ConcurrentLinkedQueue<T> = ConcurrentLinkedQueue()

    companion object {
        init {
            // Decodes a string when the class loads; the result is unused
            StringCipher.decode(byteArrayOf(), 19)
        }
    }
}
