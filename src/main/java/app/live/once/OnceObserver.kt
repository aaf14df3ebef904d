package app.live.once

import java.util.concurrent.atomic.AtomicBoolean

import o0OoOOo0.o0o0O00.o00o0OO

/**
 * Wraps an observer and skips the first `onChanged()` call; every later call is forwarded.
 */
internal class OnceObserver<T>(private val observer: o00o0OO<T>) : o00o0OO<T> {

    /**
     * getAndSet lets only one call see true, so exactly one value is skipped, even across threads.
     */
    private val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (!pending.getAndSet(false)) {
            observer.onChanged(value)
        }
    }
}
