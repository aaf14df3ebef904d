/*
 * RxJava error consumer that logs a throwable's message, behind a decoded prefix, at error level
 * through PrecisionSettings' logger.
 */
package app.ads.event.callback.model

import io.reactivex.rxjava3.functions.Consumer
import strings.cipher.ByteDecoder

class ErrorLogger<T>(
    val presenter: PrecisionSettings
) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        presenter.getLogger().error(
            ByteDecoder.decode(byteArrayOf(), 93) + throwable.message
        )
    }
}
