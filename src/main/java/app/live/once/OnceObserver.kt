package app.live.once

import java.util.concurrent.atomic.AtomicBoolean

import androidx.lifecycle.Observer

/**
 * Wraps an observer and skips the first `onChanged()` call; every later call is forwarded.
 */
internal class OnceObserver<T>(private val observer: Observer<T>) : Observer<T> {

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
