/*
 * Casts the received value to Throwable and logs a prefix plus its message through the view
 * model's logger.
 */
package app.award.dialog

import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler<T : Any>(private val viewModel: AwardViewModel) : Consumer<T> {
    override fun accept(t: T) {
        val throwable: Throwable = t as Throwable
        viewModel.createLogger().error(o0o0o00O.oOO000o0.ooo0oooO.o00OOOO0.o00OOOO0.o00OOOO0(byteArrayOf(), 176) + throwable.message)
    }
}
