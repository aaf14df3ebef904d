/*
 * Stores the current time in milliseconds in KvStore under OnlinePersistence.readJson, suspending
 * until the write completes.
 */
package app.config.online

import app.repo.kv.store.KvStore
import kotlinx.coroutines.rx2.await

internal class ConfigTimestampSaver {
    suspend fun save() {
        val currentTime = System.currentTimeMillis()
        val timestampKey = OnlinePersistence.readJson
        KvStore.getInstance().putLong(timestampKey, currentTime).await()
    }
}
