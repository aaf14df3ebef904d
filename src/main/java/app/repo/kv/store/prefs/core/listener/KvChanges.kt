package app.repo.kv.store.prefs.core.listener

import kotlinx.coroutines.flow.MutableSharedFlow

/** Writes to the key-value store: [changes] gives each written key with its new value. */
object KvChanges {
    val changes = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 16)

    fun onValueChanged(key: String, value: Any?) {
        changes.tryEmit(key to value)
    }
}
