package app.lock.kl

import app.repo.kv.KvStore
import kotlinx.coroutines.rx2.await

internal suspend fun backoffRetry(skipFirstDelay: Boolean) {
    // the stored count restarts from 0 or continues from its saved value
    val attemptIndex = if (skipFirstDelay) 0 else {
        KvStore.instance.getInt(LockManager.label, 0).await()
    }

    KvStore.instance.putInt(LockManager.label, attemptIndex + 1).await()
}
