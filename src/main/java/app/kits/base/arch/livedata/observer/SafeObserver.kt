package app.kits.base.arch.livedata.observer

import androidx.lifecycle.Observer

/** Passes non-null values on to [observer]; an error it throws is printed, not rethrown. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        if (value == null) return
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
